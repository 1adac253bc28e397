/*
 * Checks the Articles side under Robolectric: the four browse lists on the main screen, the page
 * ShowCaseActivity builds from an article number, and the title search. Taps go through the
 * Screens helpers, and each test reads back the intent a tap starts instead of following it; only
 * the search screen is built from such an intent.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    /**
     * Opens a page as the browse lists do: the number picks the article and the false bool marks
     * it as not opened from Favourites, which the browse test confirms.
     */
    private static ShowCaseActivity article(int number) {
        return Robolectric.buildActivity(ShowCaseActivity.class, new Intent()
                .putExtra("plannerapps.makeuptips.number", number)
                .putExtra("plannerapps.makeuptips.bool", false)).setup().get();
    }

    @Test
    public void browseShowsFourRowsAndOpensTheTappedArticle() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView first = main.findViewById(R.id.recycler_view_browse);
        RecyclerView second = main.findViewById(R.id.recycler_view_browse2);
        RecyclerView lips = main.findViewById(R.id.recycler_view_browse4);

        // These counts pin the rows of each list, five, five, nine and ten; an article added to a
        // list changes them.
        assertEquals(5, first.getAdapter().getItemCount());
        assertEquals(5, second.getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) main.findViewById(R.id.recycler_view_browse3)).getAdapter().getItemCount());
        assertEquals(10, lips.getAdapter().getItemCount());
        assertEquals("For Beginners", Screens.text(Screens.row(first, 0), R.id.text_1));
        assertEquals("Color Correction\nPalette", Screens.text(Screens.row(second, 0), R.id.text_1));

        View lipGloss = Screens.row(lips, 1);
        assertEquals("Lip Gloss", Screens.text(lipGloss, R.id.text_1));
        lipGloss.performClick();

        // The tap only queues the intent, and getNextStartedActivity takes it off the shadow's
        // queue, so the checks read what the tap sent: article 202 and the bool false.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowCaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(202, started.getIntExtra("plannerapps.makeuptips.number", -1));
        assertFalse(started.getBooleanExtra("plannerapps.makeuptips.bool", true));
    }

    @Test
    public void articlePageShowsTitlePictureTextAndVideoLinkWhereKept() {
        ShowCaseActivity page = article(202);

        assertEquals("LIP GLOSS", ((TextView) page.findViewById(R.id.heading)).getText().toString());
        assertEquals(page.getString(R.string.lip_gloss_article),
                ((TextView) page.findViewById(R.id.content_info)).getText().toString());
        ImageView picture = page.findViewById(R.id.showcase_image);
        // getCreatedFromResId gives the resource the drawable was made from, so the check does not
        // depend on what the picture looks like.
        assertEquals(R.drawable.gloss_mag, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertTrue(page.findViewById(R.id.click_to_video).isShown());

        // Article 1 hides its video link and article 3 shows it; VideoPlayerActivity's
        // ARTICLE_VIDEOS table lists 3 and 202 but not 1.
        assertEquals(View.GONE, article(1).findViewById(R.id.click_to_video).getVisibility());
        assertTrue(article(3).findViewById(R.id.click_to_video).isShown());

        Screens.tapBackArrow(page.findViewById(R.id.tool2));
        assertTrue(page.isFinishing());
    }

    @Test
    public void searchFiltersTitlesOnEachKeystrokeAndOpensAHit() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.actions_search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The query box is the search view's inner text field, found by its appcompat id; setting
        // its text acts as typing.
        EditText query = search.findViewById(androidx.appcompat.R.id.search_src_text);
        RecyclerView hits = search.findViewById(R.id.recycler_view3);

        query.setText("lip");
        // Results arrive on a later pass of the main looper, so each count is awaited instead of
        // read at once.
        Screens.waitFor(() -> hits.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 10; i++) {
            assertTrue(Screens.text(Screens.row(hits, i), R.id.text_row).toLowerCase().contains("lip"));
        }
        query.setText("zzz");
        Screens.waitFor(() -> hits.getAdapter().getItemCount() == 0);
        query.setText("gloss");
        Screens.waitFor(() -> hits.getAdapter().getItemCount() == 1);
        // An empty query lists nothing rather than every title.
        query.setText("");
        Screens.waitFor(() -> hits.getAdapter().getItemCount() == 0);

        // DIY matches one title, that of article 204, which a tap on the row must open.
        query.setText("DIY");
        Screens.waitFor(() -> hits.getAdapter().getItemCount() == 1);
        Screens.row(hits, 0).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(ShowCaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(204, started.getIntExtra("plannerapps.makeuptips.number", -1));
    }
}
