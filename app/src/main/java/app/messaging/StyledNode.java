/*
 * Style, raw items, score, id and name, and TripleSpecHolder exposes it through getStyle.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StyledNode extends GraphNode {
    StyleNodeType getStyle();
    ImmutableList getItems();
    double getScore();
    String getId();
    String getName();
}
