/*
 * Shows a tree of equipment nodes as a flat ListView. nodeLinkedList holds only the visible nodes
 * in display order, with each expanded node's children directly after it. Tapping a row expands a
 * parent by splicing its direct children in after it. Tapping an expanded parent collapses it,
 * removing the rows below it after recursing through expanded descendants; the list is then
 * redrawn. Rows are indented by level and have a confirm area that reports the node to the
 * listener set through setItemListener.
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
import com.example.avicanton.entity.EquipmentNode;
import com.example.avicanton.utils.EquipmentListener;

import java.util.LinkedList;
import java.util.List;

public class EquipmentTreeAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so expanding and collapsing edit that same list.
     */
    private LinkedList<EquipmentNode> nodeLinkedList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Indent per tree level in pixels: 10dp scaled by screen density and rounded, e.g. 10 × 2.75 =
     * 27.5, plus 0.5, cast to 28.
     */
    private int retract;
    /**
     * Called from the confirm click handler without a null check, so it must be set before any
     * confirm area is tapped.
     */
    private EquipmentListener mOnAddPicClickListener;

    public void setItemListener(EquipmentListener itemListener) {
        mOnAddPicClickListener = itemListener;
    }

    /**
     * Registers itself as the ListView's item click handler, so every row tap goes to
     * expandOrCollapse for that row.
     */
    public EquipmentTreeAdapter(Context mContext, ListView mTree,
                                LinkedList<EquipmentNode> mList) {
        inflater = LayoutInflater.from(mContext);
        context = mContext;
        nodeLinkedList = mList;

        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                expandOrCollapse(position);
            }
        });
        //设置缩进量
        retract = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Leaves are ignored. For an expanded parent, each direct child in turn sits at position+1. An
     * expanded child first has its own subtree removed, then the child itself. For a collapsed
     * parent, only the direct children are inserted; grandchildren stay hidden until their own
     * parent is tapped.
     */
    private void expandOrCollapse(int position) {
        EquipmentNode n = nodeLinkedList.get(position);
        if (n != null) {
            if (!n.isLeaf()) {
                boolean isExpand = n.isExpand();
                // 这是一个父节点
                if (isExpand) {
                    // 删除该节点下的所有节点
                    List<EquipmentNode> childrenList = n.get_childrenList();
                    // Example: parent at row 3, child A (expanded, two leaves) at 4, leaves at 5
                    // and 6, child B at 7. collapse(A, 4) removes row 5 twice, then A is removed
                    // at 4, then B, now at 4, is removed.
                    for (int i = 0, size = childrenList.size(); i < size; i++) {
                        EquipmentNode equipmentNode = childrenList.get(i);
                        // 判断子节点是否已展开
                        if (equipmentNode.isExpand()) {
                            collapse(equipmentNode, position + 1);
                        }
                        // 删除该子节点
                        nodeLinkedList.remove(position + 1);
                    }
                } else {
                    // 当前打开的节点  按层级增加数据
                    nodeLinkedList.addAll(position + 1, n.get_childrenList());
                }
                // The flag is flipped only after the rows change, because the branch above must
                // read the old state.
                n.setIsExpand(!isExpand); // 置反
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes every visible descendant of n, which sits at position, and marks n collapsed. Each
     * direct child is at position+1 once earlier children's rows are gone. An expanded child's own
     * subtree is removed first by the recursive call, starting at position+2.
     */
    private void collapse(EquipmentNode n, int position) {
        n.setIsExpand(false);
        List<EquipmentNode> list = n.get_childrenList();
        // 循环删除所有嵌套的节点
        for (int i = 0, size = list.size(); i < size; i++) {
            EquipmentNode equipmentNode = list.get(i);
            if (equipmentNode.isExpand()) {
                collapse(equipmentNode, position + 1);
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
        return position;
    }

    // 这里呢 是布局的加载
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as a tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_listview_item_name,
                    null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_label); // 文字描述
            holder.confirm = (LinearLayout) convertView.findViewById(R.id.id_confirm);
            holder.tv_detailed = (TextView) convertView.findViewById(R.id.tv_detailed);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 设置内容
        final EquipmentNode node = nodeLinkedList.get(position);
        holder.label.setText(node.get_label());

        // Only nodes whose icon value is -1 show the detail label. Other rows hide it with
        // INVISIBLE, so the label's space is kept.
        if (node.get_icon() == -1) {
            holder.tv_detailed.setVisibility(View.VISIBLE);
        } else {
            holder.tv_detailed.setVisibility(View.INVISIBLE);
        }
        // The click listener is rebuilt on every bind, so a recycled row reports the node it now
        // shows. It passes 1, true and "" in the slots where TreeViewAdapter passes an element's
        // level, getHasNode and getHdId.
        holder.confirm.setTag(Integer.valueOf(position));
        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增回调
                mOnAddPicClickListener.onAddPicClick("" + node.get_id(), "" + node.get_parentId(), "" + node.get_address(), 1, position, true, "");
            }
        });
        // 设置布局的缩进
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);
        // The row's left padding has just been set to level × retract, e.g. level 2 at retract 28
        // gives 56 px, with 5 px on the other sides.
        return convertView;
    }

    /**
     * 控件内部类
     */
    static class ViewHolder {
        public TextView label;
        public LinearLayout confirm;
        public TextView tv_detailed;
    }
}
