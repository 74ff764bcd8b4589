package app.messaging;

/**
 * A GraphQL node with: kind, option.
 */
public interface TypedOptionBase extends GraphQlNodeMarker {
    OptionKind getKind();

    TextNodeCBase getOption();
}
