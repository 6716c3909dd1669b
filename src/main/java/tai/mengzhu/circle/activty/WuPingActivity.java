/*
 * Lists stored XqModel records for one type and wu_type pair, read from the launching intent, in a
 * three-column grid. Tapping an entry opens XqActivity with that record. The add button opens
 * XqActivity with the two type values instead. A long press asks for confirmation and then deletes
 * the record through LitePal. The list is re-queried after each delete and on every onResume, so
 * changes made in XqActivity show up on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.WuPingAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.XqModel;

public class WuPingActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add_btn)
    QMUIAlphaImageButton add_btn;

    private WuPingAdapter adapter;
    /**
     * Both filters come from intent extras and default to -1 when absent. They select which
     * records appear and are handed on for new records.
     */
    private int listType;
    private int wuType;

    private void addButton() {
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, XqActivity.class);
                intent.putExtra("type", listType);
                intent.putExtra("wu_type", wuType);
                startActivity(intent);
            }
        });
    }

    /**
     * Spacing values are converted from dp to pixels for the current display. The adapter must
     * exist before loadData runs, here and later from onResume.
     */
    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 22)));

        adapter = new WuPingAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        loadData();
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                builder.setTitle("提示");
                builder.setMessage("确定要删除吗？");
                builder.addAction("取消", DismissListener.INSTANCE);
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // position is captured from the long press and used only when the delete
                        // button is pressed. The record is deleted by its database id and the list
                        // is re-queried, not edited row by row.
                        LitePal.delete(XqModel.class, WuPingActivity.this.adapter.getItem(position).getId());
                        loadData();
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }
                });
                builder.show();
                return true;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                XqModel xqModel = WuPingActivity.this.adapter.getItem(position);
                Intent intent = new Intent(WuPingActivity.this.context, XqActivity.class);
                intent.putExtra("item", xqModel);
                startActivity(intent);
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadData() {
        // Filters on both columns with bound string arguments: listType 2 and wuType 1 run the
        // query with "2" and "1". setNewInstance replaces the whole list, and an empty result
        // shows the empty_ui layout.
        List<XqModel> items = LitePal.where("type = ? and wu_type= ?", listType + "", wuType + "").find(XqModel.class);
        adapter.setNewInstance(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuping;
    }

    @Override
    protected void initView() {
        listType = getIntent().getIntExtra("type", -1);
        wuType = getIntent().getIntExtra("wu_type", -1);
        String name = getIntent().getStringExtra("name");
        topbar.setTitle(name);
        topbar.addLeftImageButton(R.mipmap.back_img, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClicked(v));
        addButton();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen so records added or edited in XqActivity appear.
        loadData();
    }

}
