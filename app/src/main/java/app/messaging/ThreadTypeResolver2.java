/*
 * Maps a thread key to the BlockEntryPoint that names its thread type.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadTypeResolver2 {
    public ThreadTypeResolver2() {}

    public static final BlockEntryPoint resolve(ThreadKey threadKey) {
        // Secure-over-WA groups are tested before plain groups, so a key matching both gets
        // SECURE_OVER_WA_GROUP, and any other key gets UNKNOWN.
        if (threadKey.isSecureOverWaGroup()) {
            return BlockEntryPoint.SECURE_OVER_WA_GROUP;
        }
        if (threadKey.isGroup()) {
            return BlockEntryPoint.GROUP_THREAD;
        }
        return BlockEntryPoint.UNKNOWN;
    }

    public ThreadTypeResolver2(int i) {}
}
