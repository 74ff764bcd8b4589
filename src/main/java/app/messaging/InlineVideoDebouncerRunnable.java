/*
 * Handles the message at the head of the fragment's autoplay queue as an inline video.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.google.common.collect.ImmutableSet;

public final class InlineVideoDebouncerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewMessagesFragment$onActivityCreated$2$onInlineVideo90ctVisible$inlineVideoMessagesDebouncerRunnable$1";
    public final ThreadState6 fragment;

    public InlineVideoDebouncerRunnable(ThreadState6 threadState) {
        this.fragment = threadState;
    }

    @Override
    public final void run() {
        ThreadState6 threadState6 = this.fragment;
        ImmutableSet immutableSet = ThreadState6.INLINE_VIDEO_TYPES;
        // The head is read at run time, so it is whichever message is first when this runs, not
        // when it was created.
        Message message = (Message) threadState6.autoplayQueue.first();
        // The head message goes through checkNotNull before it is handed to handleInlineVideo.
        Preconditions2.checkNotNull(message);
        ThreadState6.handleInlineVideo(message, threadState6);
    }
}
