/*
 * Binds activity-level records to item_activity_level rows, filling tv_1 to tv_4 with energy name,
 * unit, level data and data source each time the base adapter binds a row.
 */
package com.example.avicanton.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.ActivityLevelData;

public class ActivityLevelAdapter extends BaseQuickAdapter<ActivityLevelData, BaseViewHolder> {

    public ActivityLevelAdapter() {
        super(R.layout.item_activity_level);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityLevelData entity) {

        // Prefixing with "" turns each value into a String, so a null field shows as the text
        // "null".
        holder.setText(R.id.tv_1,""+entity.getEnergyName());
        holder.setText(R.id.tv_2,""+entity.getUnit());
        holder.setText(R.id.tv_3,""+entity.getLevelData());
        holder.setText(R.id.tv_4,""+entity.getDataSources());

    }
}
