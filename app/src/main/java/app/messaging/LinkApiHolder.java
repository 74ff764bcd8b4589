/*
 * An element of MultiListModel's titled-item list, read as a GraphQlTree node with no accessors of
 * its own.
 */
package app.messaging;

public final class LinkApiHolder extends GraphQlTree {
    public LinkApiHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
