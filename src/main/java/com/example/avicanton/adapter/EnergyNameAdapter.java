/*
 * Lists energy records by name only, reusing the item_my_invite row layout and writing each
 * RecordsDTO's energy name into its tv_1 when the row is bound.
 */
package com.example.avicanton.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.EnergyEntity;

public class EnergyNameAdapter extends BaseQuickAdapter<EnergyEntity.RecordsDTO, BaseViewHolder> {
    public EnergyNameAdapter() {
        super(R.layout.item_my_invite);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnergyEntity.RecordsDTO entity) {
        holder.setText(R.id.tv_1, entity.getEnergyName());
    }
}
