/*
 * Test helpers that drive Robolectric views the way a user would. Every action that can post work
 * to the main looper is followed by draining that looper, so later assertions see its effects.
 * Views are found by visible text, by type through a depth-first walk, or by position in a
 * laid-out list. await repeats a condition check while it keeps draining the looper.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What a person does on a screen: tap by text, look at rows and dialogs, wait for answers. */
final class Ui {
    private Ui() {
    }

    /**
     * Runs the tasks queued on Robolectric's main looper, so work posted by a click or a callback
     * has happened before the caller checks results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // TextView matches text as a case-insensitive substring, so "确定" also finds any longer
        // label that contains it.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text, found.size() > 0);
        // When several views match, the last one found in traversal order is clicked.
        found.get(found.size() - 1).performClick();
        idle();
    }

    static View dialog() {
        // Only the most recently shown dialog is looked at.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View row(RecyclerView list, int index) {
        // A RecyclerView attaches its rows only after measure and layout, so the list gets a fixed
        // 1080x1920 frame first. index counts attached children, not adapter positions, so a row
        // outside that frame gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    static <T extends View> T find(View root, Class<T> type) {
        // This is a pre-order walk: the root is tested before its children and each subtree in
        // child order, so the first match in layout order wins, or null if there is none.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked up to 500 times with 10 ms sleeps, which is roughly five
        // seconds plus idle time. The looper is drained each round so that results posted back to
        // the main thread can land. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
