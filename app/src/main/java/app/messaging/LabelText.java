package app.messaging;

/**
 * A GraphQL node that gives a label's text (TypeNameModel).
 */
public interface LabelText extends GraphQlNodeMarker {
    String getLabelText();
}
