/*
 * Builds nested preference keys: messagesDir under the root namespace and highlightsTabDir under
 * messagesDir, both names ending in a slash.
 */
package app.messaging;

public abstract class MessageStorageKeys {
    
    public static final PrefKey highlightsTabDir;
    public static final PrefKey messagesDir;
    
    static {
        messagesDir = RuntimeHelpers.prefKey(PrefNamespace.root, "messages/");
        highlightsTabDir = RuntimeHelpers.prefKey(MessageStorageKeys.messagesDir, "highlightstab/");
    }
}
