/*
 * Acts on screens for the tests: waits for results that arrive later, taps the toolbar's back
 * arrow, reads a row's text and returns a laid-out row. All helpers are static and keep no state.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/** What a user does on a screen, for the tests. */
final class Screens {

    private Screens() {
    }

    /** Runs the main thread until the condition holds, while worker threads (filters, Room) finish. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 passes of 10 ms give about five seconds before the wait fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs the queued main-thread tasks, which include the results worker threads
            // post back.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static void tapBackArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is taken to be the first ImageButton child of the toolbar.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at an adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling plus a full measure and layout at a phone-sized 1080 by 1920 make the list
        // bind a holder for the position; without them findViewHolderForAdapterPosition returns
        // null and the call below fails.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
