/*
 * SnippetsHolder wraps a nullable Snippets node, the entry point to both its snippet and segment
 * lists.
 */
package app.messaging;

public final class SnippetsHolder extends GraphQlTree implements SnippetsHolderInfo {
    public SnippetsHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SnippetsInfo getSnippetsHolder() {
        return (SnippetsInfo) getCachedNullableTree(995363493, Snippets.class, -1097235422);
    }
}
