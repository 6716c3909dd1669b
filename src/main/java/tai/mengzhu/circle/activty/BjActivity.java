/*
 * Form for one event record, used both to add and to edit. It shows blank fields, or the fields of
 * the BjModel passed in the intent, and only the top bar's save button copies both texts back and
 * stores the model through LitePal before closing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;

/**
 * Adds a BjModel, or, given the extra "item", changes that record.
 */
public class BjActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        EditText title = findViewById(R.id.et_title);
        EditText content = findViewById(R.id.et_content);
        BjModel item = (BjModel) getIntent().getSerializableExtra("item");
        // An edited item arrives as a deserialized copy, so the list that opened this form shows
        // the change only once it reads its records again.
        BjModel model = item == null ? new BjModel() : item;
        topBar.setTitle(item == null ? "添加事件" : "编辑事件");
        // Back closes the form without saving.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        title.setText(model.title);
        content.setText(model.content);
        topBar.addRightTextButton("保存", View.NO_ID).setOnClickListener(v -> {
            model.title = title.getText().toString();
            model.content = content.getText().toString();
            model.save();
            finish();
        });
    }
}
