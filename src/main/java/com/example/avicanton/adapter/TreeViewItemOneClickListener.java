/*
 * Performs the same expand and collapse on rows of an EnvironmentTreeAdapter. Taps on leaves are
 * ignored. A tapped parent either loses every following row of deeper level, or gains, right after
 * it, each node from getElementsData whose parent id, as a string, equals its id. The adapter is
 * told to redraw after each change.
 */
package com.example.avicanton.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.example.avicanton.entity.Element;

import java.util.ArrayList;

/**
 * 说明:树状结构列表项点击事件
 *
 */

public class TreeViewItemOneClickListener implements AdapterView.OnItemClickListener {

    private EnvironmentTreeAdapter treeViewAdapter;

    public TreeViewItemOneClickListener(EnvironmentTreeAdapter treeViewAdapter) {
        this.treeViewAdapter = treeViewAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Element e = (Element) this.treeViewAdapter.getItem(position);

        ArrayList<Element> elements = this.treeViewAdapter.getElements();
        ArrayList<Element> allElements = this.treeViewAdapter.getElementsData();
        // 如果没有子节点
        if (!e.isHasChildren()) {
            return;
        }
        // 如果该节点已展开
        if (e.isExpanded()) {
            e.setExpanded(false);
            // 待移除的子节点集合
            ArrayList<Element> tobeRemove = new ArrayList<Element>();
            // 必须找到原始list里面的位置，然后判断每个子节点的级别
            for (int i = position + 1; i < elements.size(); i++) {
                // The first following row at the same or a shallower level ends the tapped row's
                // subtree, so only deeper rows are collected.
                if (e.getLevel() >= elements.get(i).getLevel()) {
                    break;
                }
                tobeRemove.add(elements.get(i));
            }
            elements.removeAll(tobeRemove);
            // 更新展示
            this.treeViewAdapter.notifyDataSetChanged();
        }
        // 没有展开的节点
        else {
            e.setExpanded(true);
            int addPos = 1;
            for (int i = 0; i < allElements.size(); i++) {
                Element e2 = allElements.get(i);
                // 父节点为当前节点，说明是其子节点
                if (e.getId().equals(e2.getParendId()+"")) {
                    // Children go in the order they appear in the full list at growing offsets,
                    // e.g. matches at full-list indices 4 and 9 land at position+1 and position+2.
                    // Each is marked collapsed because its flag may still be set from before an
                    // ancestor was collapsed.
                    e2.setExpanded(false);
                    elements.add(position + addPos, e2);
                    ++addPos;
                }
            }
            this.treeViewAdapter.notifyDataSetChanged();
        }
    }
}
