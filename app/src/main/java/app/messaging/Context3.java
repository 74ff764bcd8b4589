package app.messaging;

/**
 * A GraphQL node with: primary list, header, footer, secondary list.
 */
public interface Context3 extends GraphQlNodeMarker {
    ContextPrimaryTitleList getPrimaryList();

    String getHeader();

    String getFooter();

    ContextSecondaryTitleList getSecondaryList();
}
