/*
 * A GraphQL node that holds one privacy info node.
 */
package app.messaging;

public interface PrivacyHolderShape extends GraphQlNodeMarker {
    PrivacyInfoShape getPrivacyInfo();
}
