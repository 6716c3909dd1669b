/*
 * Binds each event record to an item_text row, with the title in tv1 and the content in tv2; its
 * list is supplied later, since the constructor passes none.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxwu.dsu.dssfc.R;

import tai.mengzhu.circle.entity.BjModel;

public class Tab3Adapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, BjModel item) {
        holder.setText(R.id.tv1, item.title).setText(R.id.tv2, item.content);
    }
}
