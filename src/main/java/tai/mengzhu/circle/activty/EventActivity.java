/*
 * Shows stored BjModel records in a list with the highest id first, and shows today's date and a
 * running clock above it. Tapping a row opens BjActivity with that record, and the add button
 * opens it with no record. A long press asks for confirmation before the record is deleted from
 * the LitePal store. loadList is the only place the list is refilled: it runs after setup, after
 * each delete and on every resume, so changes made in BjActivity appear on return. The clock's
 * TimeUpdater is started in setup and on resume, and stopped on pause.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.Tab3Adapter;
import tai.mengzhu.circle.util.TimeUpdater;
import tai.mengzhu.circle.entity.BjModel;

public class EventActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.iv_date)
    TextView iv_date;
    @BindView(R.id.iv_time)
    TextView iv_time;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(androidx.appcompat.R.id.add)
    QMUIRadiusImageView2 add;

    /**
     * Holds the rows filled in by loadList; the positions passed to the click callbacks index into
     * it.
     */
    private Tab3Adapter adapter;
    /**
     * Keeps iv_time current; onPause stops it and onResume starts it again.
     */
    private TimeUpdater timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("事件提醒");
        topBar.addLeftBackImageButton().setOnClickListener(this::goBack);


        showFeedAd(fl_feed);


        // The date is formatted once here, while the timer keeps only iv_time updated.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String dateText = dateFormat.format(date);
        iv_date.setText(dateText);

        timer = new TimeUpdater(iv_time);
        timer.start();

        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new Tab3Adapter();
        rv1.setAdapter(adapter);
        // The empty_ui layout is shown whenever loadList finds no records.
        adapter.setEmptyView(R.layout.empty_ui);
        loadList();
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The annotation gives no ids; EventActivity_ViewBinding attaches this method to the add
     * button.
     */
    @OnClick
    public void onClick(View view) {
        Intent intent = new Intent(mContext, BjActivity.class);
        startActivity(intent);
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * The chosen record goes to BjActivity under the key item; the add button's launch carries no
     * extra.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BjModel bjModel = this.adapter.getItem(position);
        Intent intent = new Intent(mContext, BjActivity.class);
        intent.putExtra("item", bjModel);
        startActivity(intent);
    }

    /**
     * The position is captured when the dialog opens, but the record is read only when 删除 is
     * pressed. Returning true reports the long press as handled.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("提示")
                .setMessage("确定要删除吗？")
                .addAction("取消", DismissListener.INSTANCE)
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteItem(position, dialog, index))
                .show();
        return true;
    }

    /**
     * The record is deleted by its id, and then the whole list is reloaded from storage instead of
     * removing a single adapter row. The index argument is not read.
     */
    private void deleteItem(int position, QMUIDialog dialog, int index) {
        BjModel item = adapter.getItem(position);
        LitePal.delete(BjModel.class, item.id);
        loadList();
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        timer.start();
        loadList();
    }

    @Override
    public void onPause() {
        super.onPause();
        timer.stop();
    }

    private void loadList() {
        // Ordering by id desc puts the record with the highest id at position 0, and
        // setNewInstance replaces everything the adapter held.
        List<BjModel> models = LitePal.order("id desc").find(BjModel.class);
        adapter.setNewInstance(models);
    }
}
