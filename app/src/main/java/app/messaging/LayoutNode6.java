/*
 * The interface that LayoutNodeModel implements under the name LayoutNode, which the first commit
 * also gives to a class (LayoutNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LayoutNode6 {
    DisplayTypeEnum getDisplayType();
    ImmutableList getActions();
    ImmutableList getEdges();
    LayoutEnum getLayout();
    ResultProvider3 getInfo();
}
