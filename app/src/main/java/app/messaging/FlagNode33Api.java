package app.messaging;

/**
 * A GraphQL node with: text list, text list node, flagged.
 */
public interface FlagNode33Api extends GraphQlNodeMarker {
    TextList4Api getTextList();

    TextListNode5Api getTextListNode();

    boolean isFlagged();
}
