/*
 * What to delete: the ids of messages in one thread, and the delete mode.
 */
package com.facebook.messaging.service.model;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableSet;

public class DeleteMessagesParams {
    public final ThreadKey threadKey;
    public final ImmutableSet messageIds;
    public final Integer mode;

    public DeleteMessagesParams(ThreadKey threadKey, ImmutableSet messageIds, Integer mode) {
        this.threadKey = threadKey;
        this.messageIds = messageIds;
        this.mode = mode;
    }
}
