package app.messaging;

/**
 * A link with a title and a target url, which some models give as getTitle / getTarget and
 * others as describeLabel / getLabelText (the same fields), so each name hands on to its pair.
 */
public interface NamedLinkBase extends GraphQlNodeMarker {
    default String getTitle() {
        return describeLabel();
    }

    default String describeLabel() {
        return getTitle();
    }

    default String getTarget() {
        return getLabelText();
    }

    default String getLabelText() {
        return getTarget();
    }
}
