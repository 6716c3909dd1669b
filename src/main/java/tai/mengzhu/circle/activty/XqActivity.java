/*
 * Form for one item record, used both to add and to edit. A new item takes its type and wu_type
 * from the intent; an edited one is the XqModel passed as "item". Only save writes the two texts
 * back and stores the model through LitePal before closing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.XqModel;

/**
 * Adds an XqModel of the given "type" and "wu_type", or, given the extra "item", changes that
 * record.
 */
public class XqActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        EditText name = findViewById(R.id.et_title);
        EditText note = findViewById(R.id.et_content);
        XqModel item = (XqModel) getIntent().getSerializableExtra("item");
        XqModel model = item == null ? new XqModel() : item;
        // The type extras are read only for a new item; when they are missing both default to -1,
        // and an edited item keeps its own values.
        if (item == null) {
            model.type = getIntent().getIntExtra("type", -1);
            model.wu_type = getIntent().getIntExtra("wu_type", -1);
        }
        topBar.setTitle(item == null ? "添加物品" : "编辑物品");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        name.setText(model.name);
        note.setText(model.note);
        // Saving with empty fields is allowed; the record is stored with empty name and note.
        topBar.addRightTextButton("保存", View.NO_ID).setOnClickListener(v -> {
            model.name = name.getText().toString();
            model.note = note.getText().toString();
            model.save();
            finish();
        });
    }
}
