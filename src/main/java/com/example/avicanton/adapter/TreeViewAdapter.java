/*
 * Displays a collapsible tree as a flat ListView. elements holds the rows now visible in display
 * order; elementsData holds every node, and TreeViewItemClickListener searches it for children
 * when a row expands. Each row is indented by level and shows an expand or collapse arrow when it
 * has children. The row shows either the identification code or the content text, depending on
 * type. Leaf rows show a detail label whose tap reports the element to the listener set through
 * setItemListener.
 */
package com.example.avicanton.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.entity.Element;
import com.example.avicanton.utils.EquipmentListener;

import java.util.ArrayList;

public class TreeViewAdapter extends BaseAdapter {
    /**
     * Visible rows. TreeViewItemClickListener inserts into and removes from this same list through
     * getElements.
     */
    private ArrayList<Element> elements;
    /**
     * Full node set. This adapter only hands it out through getElementsData and never changes it.
     */
    private ArrayList<Element> elementsData;
    private LayoutInflater inflater;
    /**
     * Left padding step in pixels. The arrow gets (level + 1) × 50, e.g. 100 px at level 1, so
     * even level-0 rows are indented.
     */
    private int indentionBase;
    private int type = 1;//1 显示标识码， 其他显示内容文本
    private EquipmentListener mOnAddPicClickListener;

    public TreeViewAdapter(ArrayList<Element> elements, ArrayList<Element> elementsData,
                           LayoutInflater inflater) {
        this.elements = elements;
        this.elementsData = elementsData;
        this.inflater = inflater;

        indentionBase = 50;
    }

    public void setItemListener(EquipmentListener itemListener) {
        mOnAddPicClickListener = itemListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<Element> getElements() {
        return elements;
    }

    public ArrayList<Element> getElementsData() {
        return elementsData;
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public Object getItem(int position) {
        return this.elements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled row keeps its ViewHolder as a tag, so the views are looked up only on the
        // first inflate.
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.treeview_item, null);
            vh.disclosureImg = (ImageView) convertView
                    .findViewById(R.id.disclosureImg);
            vh.contentText = (TextView) convertView.findViewById(R.id.contentText);
            vh.nameText = (TextView) convertView.findViewById(R.id.nameText);
            vh.confirm = (LinearLayout) convertView.findViewById(R.id.id_confirm);
            vh.tv_detailed = (TextView) convertView.findViewById(R.id.tv_detailed);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // 设置节点的层级
        final Element element = this.elements.get(position);
        int level = element.getLevel();

        // 动态设置布局的缩格
        vh.disclosureImg.setPadding(
                indentionBase * (level + 1),
                vh.disclosureImg.getPaddingTop(),
                vh.disclosureImg.getPaddingRight(),
                vh.disclosureImg.getPaddingBottom()
        );
        if (type == 1) {
            vh.nameText.setVisibility(View.VISIBLE);
            vh.contentText.setVisibility(View.GONE);
        } else {
            vh.nameText.setVisibility(View.GONE);
            vh.contentText.setVisibility(View.VISIBLE);
        }
        // Both texts are set on every bind. Changing type therefore only changes which one is
        // visible, once rows are redrawn.
        vh.nameText.setText(element.getIdentificationCode());
        vh.contentText.setText(element.getContentText());
        // 有子节点，未展开的状态
        if (element.isHasChildren() && !element.isExpanded()) {
            // Collapsed parents get the expand icon and expanded parents the collapse icon. Leaves
            // keep an invisible icon, so their text stays aligned with rows that have arrows.
            vh.disclosureImg.setImageResource(R.mipmap.expand);
            vh.disclosureImg.setVisibility(View.VISIBLE);
        } else if (element.isHasChildren() && element.isExpanded()) {
            vh.disclosureImg.setImageResource(R.mipmap.collapse);
            vh.disclosureImg.setVisibility(View.VISIBLE);
        } else if (!element.isHasChildren()) {
            vh.disclosureImg.setImageResource(R.mipmap.collapse);
            vh.disclosureImg.setVisibility(View.INVISIBLE);
        }

        // Parents get an empty detail label. This also makes the click handler below do nothing
        // for them, since it acts only when the label reads 明细.
        if (!element.isHasChildren()) {
            vh.tv_detailed.setVisibility(View.VISIBLE);
            vh.tv_detailed.setText("明细");
        } else {
            vh.tv_detailed.setVisibility(View.INVISIBLE);
            vh.tv_detailed.setText("");
        }
        // The listener is replaced on each bind, so a recycled row reports the element it now
        // shows. It checks the label's text at the moment of the tap.
        ViewHolder finalVh = vh;
        vh.tv_detailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalVh.tv_detailed.getText().toString().equals("明细")) {
                    // Sends the element's id, parent id, its address and content text joined by
                    // '>', its level, row position, getHasNode and getHdId. The listener must
                    // already be set.
                    mOnAddPicClickListener.onAddPicClick("" + element.getId(), "" + element.getParendId(), "" + element.getAddress() + ">" + element.getContentText(), element.getLevel(), position, element.getHasNode(), element.getHdId());
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView disclosureImg;
        TextView contentText;
        TextView nameText;
        public LinearLayout confirm;
        public TextView tv_detailed;
    }

}
