/*
 * Style, text, id and name with count and index ints, two raw lists and a LayoutInfo, and
 * TripleSpecHolder returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StyledSpec extends GraphNode {
    StyleNodeType getStyle();
    String getText();
    int getCount();
    ImmutableList getItems();
    int getIndex();
    ImmutableList getItemsB();
    LayoutInfo getLayoutInfo();
    String getId();
    String getName();
}
