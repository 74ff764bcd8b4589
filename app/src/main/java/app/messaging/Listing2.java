/*
 * A node holding a member list, which models read as getMemberList or getBundle (the same field),
 * so each name hands on to its pair.
 */
package app.messaging;

public interface Listing2 extends GraphQlNodeMarker {
    default BundleApi getMemberList() {
        return getBundle();
    }

    default BundleApi getBundle() {
        return getMemberList();
    }
}
