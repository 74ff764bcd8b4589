/*
 * Stand-in for the maker's native GraphQL runtime's (pando) updater over a node of a node store
 * (NodeStoreTreeUpdaterJNI), which can't be had. The native node store is not rebuilt, so the
 * node's own fields are not read here: the tree it builds holds the written fields and the
 * snapshots added to it (see TreeUpdaterJNI).
 */
package com.facebook.pando;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Map;

public class NodeStoreTreeUpdaterJNI extends TreeUpdaterJNI {
    public NodeStoreTreeUpdaterJNI(Map values, Object node) {
        super(values, (TreeJNI) null);
    }
}
