/*
 * Fills each item_report row with an entity's name, data and unit. It fetches the three TextViews
 * from the holder and sets their text directly.
 */
package com.example.avicanton.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.AppealEntity;

public class ReportAdapter extends BaseQuickAdapter<AppealEntity, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppealEntity appealEntity) {

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_data = (TextView) holder.getView(R.id.tv_data);
        TextView tv_unit = (TextView) holder.getView(R.id.tv_unit);

        // Concatenating with "" turns each value into a String, so a null field is shown as the
        // text "null".
        tv_name.setText("" + appealEntity.getName());
        tv_data.setText("" + appealEntity.getData());
        tv_unit.setText("" + appealEntity.getUnit());

    }
}
