/*
 * A link to a source identity: IdHolder16 gives the identity node and a token, SourceLinkHolder
 * the identity node and a label; a model answers null for what it doesn't give.
 */
package app.messaging;

public interface SourceLinkSource extends GraphQlNodeMarker {
    IdentitySource getIdHolder();

    default String getToken() {
        return null;
    }

    default String getLabel() {
        return null;
    }
}
