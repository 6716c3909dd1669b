/*
 * Robolectric test of the item list screen for one type. It adds two items through the XqActivity
 * form, edits one and deletes another with a long press, and checks the list after each step. Each
 * form the list launches is taken from its started-activity intent and run as its own activity.
 * The list is refreshed by pausing and resuming the screen.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cxwu.dsu.dssfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.XqModel;

@RunWith(RobolectricTestRunner.class)
public class WuPingActivityTest {
    @Test
    public void itemsOfOneTypeAreAddedEditedAndDeleted() {
        ActivityController<WuPingActivity> controller = Robolectric.buildActivity(WuPingActivity.class,
                new Intent().putExtra("type", 1).putExtra("wu_type", 2).putExtra("name", "衣物")).setup();
        WuPingActivity screen = controller.get();
        // This saved item has the same wu_type but type 3. The count of 2 below shows that the
        // list leaves it out.
        XqModel other = new XqModel();
        other.type = 3;
        other.wu_type = 2;
        other.name = "雨伞";
        other.save();
        for (String name : new String[]{"外套", "围巾"}) {
            screen.add_btn.performClick();
            // The button only records the intent; Robolectric does not launch it, so the form is
            // built from that intent here.
            XqActivity form = Robolectric.buildActivity(XqActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            ((EditText) form.findViewById(R.id.et_title)).setText(name);
            Ui.click(form.findViewById(R.id.topBar), "保存");
        }
        // Only after a pause and resume does the list show the rows the forms saved.
        controller.pause().resume();
        assertEquals(2, screen.rv.getAdapter().getItemCount());
        assertEquals("衣物", screen.topbar.getTopBar().getTitleView().getText().toString());

        // Row 1 is 围巾, the second item added, so the rows follow insertion order. Tapping the row
        // opens the form filled with that item.
        Ui.row(screen.rv, 1).performClick();
        XqActivity form = Robolectric.buildActivity(XqActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("围巾", ((EditText) form.findViewById(R.id.et_title)).getText().toString());
        ((EditText) form.findViewById(R.id.et_title)).setText("手套");
        Ui.click(form.findViewById(R.id.topBar), "保存");
        controller.pause().resume();
        // The count stays at 2, so saving an opened item updates its row instead of adding a new
        // one.
        assertEquals(2, screen.rv.getAdapter().getItemCount());
        assertEquals("手套", ((TextView) Ui.row(screen.rv, 1).findViewById(R.id.tv1)).getText().toString());

        // The long press opens a dialog; its 删除 button removes 外套 from row 0 and leaves one row.
        Ui.row(screen.rv, 0).performLongClick();
        Ui.click(Ui.dialog(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.rv.getAdapter().getItemCount());
        controller.destroy();
    }
}
