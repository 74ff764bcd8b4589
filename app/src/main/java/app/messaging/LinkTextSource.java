package app.messaging;

/**
 * A GraphQL node with: link text, link url and (where the model has it) link label.
 */
public interface LinkTextSource extends GraphQlNodeMarker {
    String getLinkText();

    String getLinkUrl();

    /** Null for models whose type has no label field. */
    default String getLinkLabel() {
        return null;
    }
}
