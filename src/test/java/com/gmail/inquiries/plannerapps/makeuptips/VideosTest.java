/*
 * Checks the Videos tab: its category list, the video list a category opens, and that a video row
 * or an article's video link starts VideoPlayerActivity on the right embed address. category and
 * playedUrl each build the next activity from the intent the previous tap started, so a test
 * follows the app screen by screen.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /** Opens the list of the tapped category on the Videos tab. */
    private static SearchActivity category(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the tab only starts the pager's change; idling lets the Videos page and its
        // list appear.
        shadowOf(main.getMainLooper()).idle();
        RecyclerView categories = main.findViewById(R.id.recycler_view_video);
        // Four category rows, with the routine videos title on row 1.
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("- MAKEUP ROUTINE VIDEOS -", Screens.text(Screens.row(categories, 1), R.id.text_view_video_row));
        Screens.row(categories, position).performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String playedUrl(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
        // The player's only view is the WebView it set as content, so it is the first child of the
        // content frame.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void categoryListsItsVideos() {
        SearchActivity list = category(1);
        // Row 1 hands SearchActivity its list number, 500, and the value 1 under the
        // search-or-favourite key.
        assertEquals(500, list.getIntent().getIntExtra("video.number", -1));
        assertEquals(1, list.getIntent().getIntExtra("makeuptip.key.search.fave", -1));
        RecyclerView videos = list.findViewById(R.id.favourites_recycler_view);
        assertEquals(14, videos.getAdapter().getItemCount());
        assertEquals("Natural Glam Tutorial", Screens.text(Screens.row(videos, 0), R.id.textv_row));

        Screens.tapBackArrow(list.findViewById(R.id.tool_bar));
        assertTrue(list.isFinishing());
    }

    @Test
    public void videoRowsAndArticleLinksPlayTheirVideo() {
        SearchActivity list = category(1);
        Screens.row(list.findViewById(R.id.favourites_recycler_view), 3).performClick();
        assertEquals("https://www.youtube.com/embed/9dXXnZJM3KI", playedUrl(list));

        ShowCaseActivity article = Robolectric.buildActivity(ShowCaseActivity.class, new Intent()
                .putExtra("plannerapps.makeuptips.number", 203)).setup().get();
        article.findViewById(R.id.click_to_video).performClick();
        // If the link passes 203, VideoPlayerActivity's table turns it into code 410, so the
        // player reads row 10 of videoList(400) and takes the video id from that thumbnail
        // address.
        assertEquals("https://www.youtube.com/embed/G3lvouplC48", playedUrl(article));
    }
}
