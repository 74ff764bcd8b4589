/*
 * The privacy info node that PrivacyHolderModel.getPrivacyInfo reads (built as an ItemsWrapper).
 * No caller reads a member of it.
 */
package app.messaging;

public interface PrivacyInfoShape extends GraphQlNodeMarker {
}
