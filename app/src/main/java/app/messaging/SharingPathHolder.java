/*
 * Builds messages/ under the root key, then sharing/ under it; the declaration order must stay.
 */
package app.messaging;

public abstract class SharingPathHolder {
    public static final PrefKey messagesPath = RuntimeHelpers.childKey(PrefNamespace.rootKey, "messages/");
    public static final PrefKey sharingPath = RuntimeHelpers.childKey(messagesPath, "sharing/");
}
