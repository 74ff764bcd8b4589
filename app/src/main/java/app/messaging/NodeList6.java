/*
 * The interface that NodeListModel implements under the name NodeList, which the first commit also
 * gives to a class (NodeList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeList6 {
    ImmutableList getEdges();
    ImmutableList getNodes();
    ItemKind getNodeKind();
}
