/*
 * Binds each item record to an item_text row, with the name in tv1 and the note in tv2; its list
 * is supplied later.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxwu.dsu.dssfc.R;

import tai.mengzhu.circle.entity.XqModel;

public class WuPingAdapter extends BaseQuickAdapter<XqModel, BaseViewHolder> {
    public WuPingAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, XqModel item) {
        holder.setText(R.id.tv1, item.name).setText(R.id.tv2, item.note);
    }
}
