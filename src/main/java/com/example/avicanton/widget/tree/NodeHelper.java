/*
 * Builds trees from a flat node list by testing each pair of nodes once, collects the nodes whose
 * isRoot holds, and assigns every node an icon.
 */
package com.example.avicanton.widget.tree;

import com.example.avicanton.R;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {

    /**
     * 数据重组
     */
    public static List<Node1> sortNodes(List<Node1> nodeList) {
        List<Node1> rootList = new ArrayList<>();
        int size = nodeList.size();
        for (int i = 0; i < size; i++) {
            Node1 node = nodeList.get(i);
            // Starting j after i tests each pair only once, checking both directions with parent
            // and child; for three nodes the pairs are (0,1), (0,2) and (1,2).
            for (int j = i + 1; j < size; j++) {
                Node1 n = nodeList.get(j);
                if (node.parent(n)) {
                    node.get_childrenList().add(n);
                    n.set_parent(node);
                } else if (node.child(n)) {
                    n.get_childrenList().add(node);
                    node.set_parent(n);
                }
            }
        }

        for (int i = 0; i < size; i++) {
            Node1 n = nodeList.get(i);
            if (n.isRoot()) {
                rootList.add(n);
            }

            setNodeIcon(n);
        }
        // The caller's list is emptied, so callers must use the returned list.
        nodeList.clear();
        return rootList;
    }

    /**
     * Non-leaf nodes get the collapse icon when expanded and the expand icon otherwise, while
     * leaves get -1.
     */
    private static void setNodeIcon(Node1 n) {
        if (!n.isLeaf()) {
            if (n.isExpand()) {
                n.set_icon(R.mipmap.collapse);
            } else {
                n.set_icon(R.mipmap.expand);
            }
        } else {
            n.set_icon(-1);
        }
    }
}
