/*
 * Final reference to one LeaveChatImplementation, stored as passed so callers holding this wrapper
 * share that object.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.memberactions.leavechat.LeaveChatImplementation;

public final class LeaveChatImplementationHolder {
    public final LeaveChatImplementation implementation;

    public LeaveChatImplementationHolder(LeaveChatImplementation leaveChatImplementation) {
        this.implementation = leaveChatImplementation;
    }
}
