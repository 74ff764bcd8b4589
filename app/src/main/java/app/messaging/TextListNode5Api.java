package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: text holder, text items.
 */
public interface TextListNode5Api extends GraphQlNodeMarker {
    TextNode30Api getTextHolder();

    ImmutableList getTextItems();
}
