package app.messaging;

/**
 * A GraphQL node for the style, preview or cover of a section, highlight or profile: it reads the
 * link it details as getDetail; a model answers null for the names it does not read.
 */
public interface StyleNodeType extends GraphQlNodeMarker {
    default TargetLink getDetail() {
        return null;
    }
}
