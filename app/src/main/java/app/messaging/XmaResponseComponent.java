package app.messaging;

/**
 * The kind that its implementers (RichResponseXmaUnifiedResponse) are; it asks nothing of them.
 */
public interface XmaResponseComponent {
}
