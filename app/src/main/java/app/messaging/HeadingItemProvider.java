package app.messaging;

/**
 * A GraphQL node with: heading node, name, footer.
 */
public interface HeadingItemProvider extends GraphQlNodeMarker {
    LabelHolderProvider getHeadingNode();

    String getName();

    String getFooter();
}
