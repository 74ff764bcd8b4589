/*
 * The thread type that analytics events carry (ImagineFlavor) for a thread key: the self thread,
 * the encrypted kinds and the other kinds that have a type of their own; any other kind is
 * UNKNOWN.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadTypeMapper {
    private ThreadTypeMapper() {
    }

    public static ImagineFlavor fromThreadKey(ThreadKey threadKey) {
        if (threadKey.isSelfThread()) {
            return ImagineFlavor.SELF_THREAD;
        }
        switch (threadKey.type) {
            case FOLDER:
                return ImagineFlavor.FOLDER;
            case MONTAGE:
                return ImagineFlavor.MONTAGE;
            case AI_BOT:
                return ImagineFlavor.AI_BOT;
            case GEMSTONE:
                return ImagineFlavor.GEMSTONE;
            default:
                // One-to-one, group, the encrypted kinds and marketplace map as ThreadTypeLogger maps them.
                return ThreadTypeLogger.mapThreadType(threadKey.type);
        }
    }
}
