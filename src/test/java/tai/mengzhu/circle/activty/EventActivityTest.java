/*
 * Robolectric tests of the event list screen, driven through its real views, with the BjActivity
 * form built from each intent the list starts. One test adds two events, edits one, then cancels
 * and confirms a long-press delete, checking the row order and count after each step. The other
 * checks that the clock label ticks only while the screen is resumed.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cxwu.dsu.dssfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with a freshly set up list
     * screen.
     */
    private final ActivityController<EventActivity> controller = Robolectric.buildActivity(EventActivity.class).setup();
    private final EventActivity screen = controller.get();

    /**
     * Builds the form from the intent the list started, enters the title, saves, and expects the
     * form to be finishing. It then pauses and resumes the list before callers check its rows.
     */
    private void save(Intent intent, String title) {
        BjActivity form = Robolectric.buildActivity(BjActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        Ui.click(form.findViewById(R.id.topBar), "保存");
        assertEquals(true, form.isFinishing());
        controller.pause().resume();
    }

    private String title(int row) {
        return ((TextView) Ui.row(screen.rv1, row).findViewById(R.id.tv1)).getText().toString();
    }

    @Test
    public void addEditAndDeleteEvents() {
        // With no records, row 0 of the list shows the empty-state text.
        assertEquals("暂无数据", Ui.find(Ui.row(screen.rv1, 0), TextView.class).getText().toString());
        for (String title : new String[]{"开会", "体检"}) {
            screen.add.performClick();
            Intent add = shadowOf(screen).getNextStartedActivity();
            // An add opens the form with no item extra, so saving creates a new record.
            assertNull(add.getSerializableExtra("item"));
            save(add, title);
        }
        // The event added last is in row 0, so the list puts the most recent record first.
        assertEquals("体检", title(0));
        assertEquals("开会", title(1));

        // Tapping a row opens the form on that record; saving it under a new title keeps the count
        // at two and changes row 1 in place.
        Ui.row(screen.rv1, 1).performClick();
        save(shadowOf(screen).getNextStartedActivity(), "复诊");
        assertEquals(2, screen.rv1.getAdapter().getItemCount());
        assertEquals("复诊", title(1));

        // Cancelling the long-press dialog keeps both rows. Confirming then deletes row 0 and
        // leaves the edited event as the only row.
        Ui.row(screen.rv1, 0).performLongClick();
        Ui.click(Ui.dialog(), "取消");
        assertEquals(2, screen.rv1.getAdapter().getItemCount());
        Ui.row(screen.rv1, 0).performLongClick();
        Ui.click(Ui.dialog(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("复诊", title(0));
        assertEquals(1, screen.rv1.getAdapter().getItemCount());
        controller.destroy();
    }

    @Test
    public void clockTicksOnlyWhileResumed() {
        assertEquals(11, screen.iv_date.getText().length());
        // The label is blanked first, so any text after one second of main-looper time must come
        // from a tick.
        screen.iv_time.setText("");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals("", screen.iv_time.getText().toString());
        // After the pause the label stays blank through three seconds, which shows the ticker was
        // stopped.
        controller.pause();
        screen.iv_time.setText("");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("", screen.iv_time.getText().toString());
        controller.destroy();
    }
}
