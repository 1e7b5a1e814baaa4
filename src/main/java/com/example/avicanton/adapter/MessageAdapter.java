/*
 * Lists pending join requests, showing the new user's name in tv_1 and the organisation applied to
 * in tv_2.
 */
package com.example.avicanton.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.TodoEntity;

public class MessageAdapter extends BaseQuickAdapter<TodoEntity.RecordsDTO, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, TodoEntity.RecordsDTO entity) {
        // A null name or organisation leaves just the label, instead of the text "null" that plain
        // concatenation would produce.
        if (entity.getUsername()==null){
            holder.setText(R.id.tv_1,"新用户:");
        }else {
            holder.setText(R.id.tv_1,"新用户:"+entity.getUsername());
        }
        if (entity.getOrgName()==null){
            holder.setText(R.id.tv_2,"申请加入:");
        }else {
            holder.setText(R.id.tv_2,"申请加入:"+entity.getOrgName());
        }

    }
}
