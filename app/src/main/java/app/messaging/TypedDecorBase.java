package app.messaging;

/**
 * A GraphQL node with: decor, kind.
 */
public interface TypedDecorBase extends GraphQlNodeMarker {
    TextNodeFBase getDecor();

    SeeMoreCtaType getKind();
}
