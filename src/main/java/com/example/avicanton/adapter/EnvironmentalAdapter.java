/*
 * Renders environmental readings, one row per table entry with its parameter title, minimum and
 * maximum values and their times. The unit in the min and max labels depends on a type code set
 * through initType. The code defaults to 1, which falls into the μg/m3 branch. initType does not
 * redraw rows that are already shown, so the type has to be set before the list is bound.
 */
package com.example.avicanton.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.avicanton.R;
import com.example.avicanton.entity.EnvironmentEntity;

public class EnvironmentalAdapter extends BaseQuickAdapter<EnvironmentEntity.TableDataDTO, BaseViewHolder> {

    private int type;//2:温度(℃)，3：湿度(%)，其他:μg/m3

    public EnvironmentalAdapter() {
        super(R.layout.item_environmental);
        type = 1;
    }

    public void initType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, EnvironmentEntity.TableDataDTO entity) {
        holder.setText(R.id.tv_1, "参数:" + entity.getMaxminTitle());
        if (type == 2){
            holder.setText(R.id.tv_2, "最小值(℃):" + entity.getZuixiaoValue());
            holder.setText(R.id.tv_4, "最大值(℃):" + entity.getZuidaValue());
        }else if (type == 3){
            holder.setText(R.id.tv_2, "最小值(%):" + entity.getZuixiaoValue());
            holder.setText(R.id.tv_4, "最大值(%):" + entity.getZuidaValue());
        }else {
            holder.setText(R.id.tv_2, "最小值(μg/m3):" + entity.getZuixiaoValue());
            holder.setText(R.id.tv_4, "最大值(μg/m3):" + entity.getZuidaValue());
        }

        // The time labels carry no unit and are the same for every type.
        holder.setText(R.id.tv_3, "最小时间:" + entity.getZuixiaoTime());
        holder.setText(R.id.tv_5, "最大时间:" + entity.getZuidaTime());
    }
}
