/*
 * Lists records for selection by address, writing each RecordsEntity's address into tv_1 of the
 * shared item_my_invite row layout when the base adapter binds a row.
 */
package com.example.avicanton.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.RecordsEntity;

public class VCTSelectAdapter extends BaseQuickAdapter<RecordsEntity, BaseViewHolder> {

    public VCTSelectAdapter() {
        super(R.layout.item_my_invite);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsEntity entity) {
        holder.setText(R.id.tv_1, entity.getAddress());
    }
}
