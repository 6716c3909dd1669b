/*
 * Binds hourly forecast cells to item_text rows, showing the time, weather name and temperature in
 * tv1, tv2 and tv3. The adapter takes its list when it is constructed.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxwu.dsu.dssfc.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwxsModel;

public class Time5Adapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public Time5Adapter(List<JwxsModel> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwxsModel item) {
        holder.setText(R.id.tv1, item.time).setText(R.id.tv2, item.weather).setText(R.id.tv3, item.temperature);
    }
}
