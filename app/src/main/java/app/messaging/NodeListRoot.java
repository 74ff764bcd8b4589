package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, first node, second node, third node, cursor.
 */
public interface NodeListRoot extends GraphQlNodeMarker {
    ImmutableList getItems();

    BodyHolderA getFirstNode();

    BodyHolderB getSecondNode();

    BodyHolderC getThirdNode();

    String getCursor();
}
