/*
 * Identity node with external id, revision number, slug, target and canonical URLs, verified,
 * indexed and cached flags, id and name.
 */
package app.messaging;

public interface ItemIdentity extends GraphQlNodeMarker {
    String getExternalId();

    int getRevision();

    String getSlug();

    String getTargetUrl();

    String getCanonicalUrl();

    boolean isVerified();

    boolean isIndexed();

    boolean isCached();

    String getId();

    String getName();
}
