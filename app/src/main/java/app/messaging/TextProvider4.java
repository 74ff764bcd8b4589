package app.messaging;

/**
 * A GraphQL node that gives one text (TagLabelNode2, a tag's label).
 */
public interface TextProvider4 extends GraphQlNodeMarker {
    String getText();
}
