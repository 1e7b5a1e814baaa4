/*
 * Shows a tree of Node1 items in a ListView as one flat, indented list and edits that list in
 * place as nodes open and close. A row click goes to expandOrCollapse, which inserts or removes
 * the node's descendants and then calls notifyDataSetChanged so getView redraws from the changed
 * list. getView indents each row by its level and wires the row's confirm area to the ItemListener
 * with the node's id, parent id and label.
 */
package com.example.avicanton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.utils.ItemListener;
import com.example.avicanton.utils.Util;
import com.example.avicanton.widget.tree.Node1;

import java.util.LinkedList;
import java.util.List;

public class CompanyTreeAdapter extends BaseAdapter {

    private LinkedList<Node1> nodeLinkedList;
    private LayoutInflater inflater;
    /**
     * Left padding per tree level, taken from Util.dp2px(mContext, 10); a level-2 node gets twice
     * this value.
     */
    private int retract;
    /**
     * Must be set through setItemListener before any confirm area is clicked, since onClick calls
     * it with no null check.
     */
    private ItemListener mOnAddPicClickListener;

    public void setItemListener(ItemListener itemListener) {
        mOnAddPicClickListener = itemListener;
    }

    /**
     * mList is held by reference, so expanding and collapsing edit the caller's list directly. A
     * row click expands or collapses it; its id_confirm area picks it.
     */
    public CompanyTreeAdapter(Context mContext, ListView mTree, LinkedList<Node1> mList) {
        inflater = LayoutInflater.from(mContext);
        nodeLinkedList = mList;

        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expandOrCollapse(position);
            }
        });
        //设置缩进量
        retract = Util.dp2px(mContext, 10);
    }

    /**
     * Expanding inserts the direct children right after the node; collapsing removes every
     * visible descendant, collapsing expanded children on the way.
     */
    private void expandOrCollapse(int position) {
        // Null entries and leaves ignore the click. Example: A at 0 with children B and C, closed;
        // expanding inserts B at 1 and C at 2.
        Node1 n = nodeLinkedList.get(position);
        if (n != null && !n.isLeaf()) {
            boolean isExpand = n.isExpand();
            if (isExpand) {
                collapse(n, position);
            } else {
                nodeLinkedList.addAll(position + 1, n.get_childrenList());
            }
            n.setIsExpand(!isExpand); // 置反
            notifyDataSetChanged();
        }
    }

    /**
     * The children of n sit right after position, so each pass removes index position + 1. An
     * expanded child is collapsed first, so its own descendants, which follow it, go before it.
     * Example: A at 0, expanded B at 1 with D at 2, C at 3: collapse(B, 1) removes D, then B and C
     * are each removed at 1. Clearing the flags also makes a later expand of A show its children
     * closed.
     */
    private void collapse(Node1 n, int position) {
        n.setIsExpand(false);
        List<Node1> list = n.get_childrenList();
        for (int i = 0, size = list.size(); i < size; i++) {
            Node1 node = list.get(i);
            if (node.isExpand()) {
                collapse(node, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row, not the node, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_listview_item_name, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            holder.confirm = (LinearLayout) convertView.findViewById(R.id.id_confirm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Node1 node = nodeLinkedList.get(position);
        holder.label.setText(node.get_label());
        // Leaves carry -1 and show no expand or collapse icon.
        holder.label.setCompoundDrawablesWithIntrinsicBounds(node.get_icon() == -1 ? 0 : node.get_icon(), 0, 0, 0);
        // The listener is set again on every bind, so a recycled row reports the node it now
        // shows.
        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddPicClickListener.onAddPicClick("" + node.get_id(), "" + node.get_parentId(), node.get_label());
            }
        });
        // 设置布局的缩进
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);
        return convertView;
    }

    static class ViewHolder {
        public TextView label;
        public LinearLayout confirm;
    }
}
