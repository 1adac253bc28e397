/*
 * Checks the Shop dialog and the About page reached from the main menu. The dialog must survive
 * the activity being rebuilt, and the page must show three preference rows that open feedback,
 * attributions and the privacy policy. Links are checked through the URLSpans in each text view,
 * and launches through the intents the shadows record.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopAndAboutTest {

    /**
     * Collects the address of every URLSpan over the whole text, in the order getSpans returns
     * them; the cast needs text that carries spans.
     */
    private static List<String> links(TextView view) {
        List<String> urls = new ArrayList<>();
        for (URLSpan span : ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)) {
            urls.add(span.getURL());
        }
        return urls;
    }

    /**
     * Reads the title from the title view of appcompat's alert layout, where AlertDialog puts it.
     */
    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void shopDialogLinksSeventeenShopsAndCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.actions_shop);
        // The dialog fragment is committed on a later pass of the main looper, so it is idled
        // before the rebuild.
        shadowOf(controller.get().getMainLooper()).idle();
        // A rotation rebuilds the activity, and the fragment manager restores the dialog.
        MainActivity main = controller.recreate().get();
        shadowOf(main.getMainLooper()).idle();

        // After the rebuild the latest dialog is the one shown for the new activity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Shop", title(dialog));
        int[] rows = {R.id.dialog_text_liptick_link, R.id.dialog_text_2_link, R.id.dialog_text_3_link,
                R.id.dialog_text_4_link, R.id.dialog_text_5_link, R.id.dialog_text_6_link, R.id.dialog_text_7_link,
                R.id.dialog_text_8_link, R.id.dialog_text_9_link, R.id.dialog_text_10_link, R.id.dialog_text_11_link,
                R.id.dialog_text_12_link, R.id.dialog_text_13_link, R.id.dialog_text_14_link,
                R.id.dialog_text_15_link, R.id.dialog_text_16_link, R.id.dialog_text_17_link};
        // Each of the seventeen shop rows must carry exactly one link.
        for (int row : rows) {
            assertEquals(1, links(dialog.findViewById(row)).size());
        }

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal also runs through the main looper, hence the idle before the check.
        shadowOf(main.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutPageOpensFeedbackAttributionsAndPrivacyPolicy() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.actions_rate);
        SettingsPage about = Robolectric.buildActivity(SettingsPage.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("About", about.getSupportActionBar().getTitle().toString().trim());
        RecyclerView rows = about.findViewById(androidx.preference.R.id.recycler_view);
        // Three rows: feedback at 0, attributions at 1 and the privacy policy at 2, as the taps
        // below show.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Send feedback", Screens.text(Screens.row(rows, 0), android.R.id.title));

        Screens.row(rows, 0).performClick();
        Intent feedback = shadowOf(about).getNextStartedActivity();
        // Feedback opens the store listing through ACTION_VIEW with a market address.
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("market://details?id=com.example.app", feedback.getDataString());

        Screens.row(rows, 2).performClick();
        assertEquals("https://policy.example/p/privacy-policy.html?m=1",
                shadowOf(about).getNextStartedActivity().getDataString());

        Screens.row(rows, 1).performClick();
        // The attributions row opens a dialog instead of an activity, and its message holds two
        // links in this order.
        Dialog attributions = ShadowDialog.getLatestDialog();
        assertEquals("Attributions", title(attributions));
        assertEquals(List.of("http://www.unsplash.com", "http://www.freepik.com"),
                links(attributions.findViewById(android.R.id.message)));

        Screens.tapBackArrow(about.findViewById(R.id.tool3));
        assertTrue(about.isFinishing());
    }
}
