/*
 * Robolectric test of the expense form's save checks, which refuse in a fixed order: date, then
 * content, then amount. Each pass of the loop presses save, expects the next refusal toast, and
 * fills in only the field it named. Two final saves check that an amount of "." is still refused
 * and that a valid one is stored as one record.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import tai.mengzhu.circle.entity.ZhiChuModel;

@RunWith(RobolectricTestRunner.class)
public class JzActivityTest {
    @Test
    public void expenseIsCheckedInOrderThenSaved() {
        JzActivity screen = Robolectric.setupActivity(JzActivity.class);
        String[] refusals = {"输入日期", "请输入支出内容", "请输入支出钱数"};
        for (int i = 0; i < refusals.length; i++) {
            Ui.click(screen.topbar, "保存");
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                screen.add_date.performClick();
                Ui.idle();
                // DatePicker months count from zero, so month 2 appears as 3 in the date label.
                Ui.find(Ui.dialog(), DatePicker.class).updateDate(2024, 2, 5);
                Ui.click(Ui.dialog(), "确定");
                assertEquals("2024-3-5", screen.date.getText().toString());
            } else if (i == 1) {
                screen.et_title.setText("午饭");
            }
        }
        // A lone dot counts as no amount, and nothing is written to the table.
        screen.et_zhichu.setText(".");
        Ui.click(screen.topbar, "保存");
        assertEquals("请输入支出钱数", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.order("id").find(ZhiChuModel.class).isEmpty());
        screen.et_zhichu.setText("12.5");
        Ui.click(screen.topbar, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Exactly one row is stored, with the amount parsed as a number and the chosen date split
        // into year, month and day.
        List<ZhiChuModel> saved = LitePal.order("id").find(ZhiChuModel.class);
        assertEquals(1, saved.size());
        assertEquals(12.5, saved.get(0).zhichu, 0);
        assertEquals("2024/3/5/午饭", saved.get(0).mYear + "/" + saved.get(0).mMonth + "/" + saved.get(0).mDay + "/" + saved.get(0).title);
    }
}
