/*
 * Immutable holder of one SizeToken. Two updates are equal only when they hold the very same token
 * instance. hashCode delegates to the token, and toString prints the field name and its value in
 * parentheses.
 */
package app.messaging;

public final class DimmedBackgroundTapToDismissUpdate {
    public final SizeToken dimmedBackgroundTapToDismiss;

    public DimmedBackgroundTapToDismissUpdate(SizeToken size) {
        dimmedBackgroundTapToDismiss = size;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof DimmedBackgroundTapToDismissUpdate
                && dimmedBackgroundTapToDismiss == ((DimmedBackgroundTapToDismissUpdate) obj).dimmedBackgroundTapToDismiss;
    }

    @Override
    public int hashCode() {
        // A null token makes this throw. Equal updates share one token instance, so their hashes
        // always agree with equals.
        return dimmedBackgroundTapToDismiss.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("DimmedBackgroundTapToDismissUpdate(dimmedBackgroundTapToDismiss=", dimmedBackgroundTapToDismiss);
    }
}
