/*
 * Screen for entering one expense: a year, month and day from the picker callback set up by
 * add_date, a title and an amount. The record is saved as a ZhiChuModel when the top bar's 保存
 * button is pressed. The picker callback is the only writer of year, month, day and selectedDate,
 * and saveExpense will not save while selectedDate is empty. A saved record therefore always
 * carries picked date parts, never the zero defaults. The screen closes after a successful save.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cxwu.dsu.dssfc.R;
import com.github.gzuliyujiang.wheelpicker.b_2;
import com.github.gzuliyujiang.wheelpicker.d.h;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.TimeUtils;
import tai.mengzhu.circle.entity.ZhiChuModel;

public class JzActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.add_date)
    QMUIAlphaImageButton add_date;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_zhichu)
    EditText et_zhichu;
    /**
     * Stays empty until the picker callback runs; saveExpense treats a non-empty value as proof
     * that a date was picked.
     */
    private String selectedDate;
    /**
     * Together with month and day, this defaults to 0 and holds a picked value only once
     * selectedDate has been set.
     */
    private int year;
    private int month;
    private int day;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_jz;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("添加支出");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onSaveClick);

        add_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap of add_date.
                b_2 picker = new b_2(mActivity);
                picker.C(new h() {
                    @Override
                    public void a(int i, int i1, int i2) {
                        year = i;
                        month = i1;
                        day = i2;
                        selectedDate = i + "-" + i1 + "-" + i2;
                        date.setText(selectedDate);
                    }
                });
                DateWheelLayout dateWheelLayout = picker.B();
                dateWheelLayout.u(com.github.gzuliyujiang.wheelpicker.e.d_2.g(2000, 1, 1),
                        com.github.gzuliyujiang.wheelpicker.e.d_2.i(),
                        com.github.gzuliyujiang.wheelpicker.e.d_2.g(2100, 12, 31));
                dateWheelLayout.setDateMode(0);
                picker.show();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveExpense();
    }

    /**
     * The checks run in a fixed order (date, then title, then amount), and the first one that
     * fails shows its toast and returns without saving. Title and amount are tested only for
     * emptiness, so a title of spaces passes. An amount of spaces also passes the check but then
     * fails to parse below.
     */
    private void saveExpense() {
        String title = et_title.getText().toString();
        String amount = et_zhichu.getText().toString();

        if (TextUtils.isEmpty(selectedDate)) {
            showToast("输入日期");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast("请输入支出内容");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入支出钱数");
            return;
        }
        ZhiChuModel expense = new ZhiChuModel();
        expense.title =title;
        // The amount is stored as a double; text that is no number, such as a lone ".", is refused.
        try {
            // parseDouble trims surrounding whitespace and accepts forms such as 1e3, which is
            // stored as 1000.0.
            expense.zhichu = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            showToast("请输入支出钱数");
            return;
        }
        // The date parts are stored as decimal strings, so month 3 becomes "3" with no leading
        // zero.
        expense.mYear = String.valueOf(year);
        expense.mMonth = String.valueOf(month);
        expense.mDay = String.valueOf(day);
        expense.time = TimeUtils.getCurrentTime();
        // The screen finishes only after save; every earlier return keeps the user's input on
        // screen.
        expense.save();
        showToast("保存成功");
        finish();
    }
}
