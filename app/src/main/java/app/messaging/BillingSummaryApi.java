package app.messaging;

/**
 * A GraphQL node with: title, enabled, caption.
 */
public interface BillingSummaryApi extends GraphQlNodeMarker {
    String getTitle();

    boolean isEnabled();

    String getCaption();
}
