/*
 * Draws a flat list of tree elements as rows, each with an indented disclosure icon and the
 * element's text. The adapter never changes either list and only reads elements by position.
 * Whatever changes the lists must call notifyDataSetChanged for the rows to follow.
 */
package com.example.avicanton.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.entity.Element;

import java.util.ArrayList;

/**
 * elements is the visible list and elementsData the full tree, both held by reference for
 * TreeViewItemOneClickListener.
 */
public class EnvironmentTreeAdapter extends BaseAdapter {
    private ArrayList<Element> elements;
    private ArrayList<Element> elementsData;
    private LayoutInflater inflater;
    /**
     * Raw pixel indent per level, applied as the icon's left padding; level + 1 is multiplied, so
     * level 0 gets 50 and level 2 gets 150.
     */
    private int indentionBase;

    public EnvironmentTreeAdapter(ArrayList<Element> elements, ArrayList<Element> elementsData,
                                  LayoutInflater inflater) {
        this.elements = elements;
        this.elementsData = elementsData;
        this.inflater = inflater;
        indentionBase = 50;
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
        // A row is inflated only when no recycled view is passed; otherwise its ViewHolder comes
        // back from the tag, so the id lookups run once per view.
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.treeview_item, null);
            vh.disclosureImg = (ImageView) convertView.findViewById(R.id.disclosureImg);
            vh.contentText = (TextView) convertView.findViewById(R.id.contentText);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Every row field is set below, because a recycled view still carries the previous
        // element's padding, text, image and visibility.
        Element element = this.elements.get(position);
        // 动态设置布局的缩格
        vh.disclosureImg.setPadding(indentionBase * (element.getLevel() + 1),
                vh.disclosureImg.getPaddingTop(),
                vh.disclosureImg.getPaddingRight(),
                vh.disclosureImg.getPaddingBottom());
        vh.contentText.setText(element.getContentText());
        // Expanded elements show R.mipmap.collapse and closed ones show R.mipmap.expand.
        vh.disclosureImg.setImageResource(element.isExpanded() ? R.mipmap.collapse : R.mipmap.expand);
        // Leaves keep the image's space so their text lines up.
        vh.disclosureImg.setVisibility(element.isHasChildren() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        ImageView disclosureImg;
        TextView contentText;
    }
}
