/*
 * Text plus a raw item list, and NestedHolder returns one through getTextList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextListHolder extends GraphNode {
    String getText();
    ImmutableList getItems();
}
