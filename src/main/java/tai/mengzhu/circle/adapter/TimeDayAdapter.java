/*
 * Binds daily forecast cells to item_text rows, showing the day, weather name and temperature span
 * in tv1, tv2 and tv3. The adapter takes its list when it is constructed.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cxwu.dsu.dssfc.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;

public class TimeDayAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {
    public TimeDayAdapter(List<JwtModel> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwtModel item) {
        holder.setText(R.id.tv1, item.day).setText(R.id.tv2, item.weather).setText(R.id.tv3, item.temperature);
    }
}
