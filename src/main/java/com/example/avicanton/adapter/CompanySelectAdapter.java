/*
 * Lists invited businesses for selection, writing each entity's shop name into tv_1 of the shared
 * item_my_invite row layout whenever the base adapter binds a row.
 */
package com.example.avicanton.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.InviteBusinessEntity;

public class CompanySelectAdapter extends BaseQuickAdapter<InviteBusinessEntity, BaseViewHolder> {
    public CompanySelectAdapter() {
        super(R.layout.item_my_invite);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteBusinessEntity entity) {

        holder.setText(R.id.tv_1, entity.getShop_name());
    }
}
