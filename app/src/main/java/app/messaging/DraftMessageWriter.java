/*
 * Hands a CharSequence of text to the thread identified by the given ThreadKey.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface DraftMessageWriter {
    void sendText(ThreadKey threadKey, CharSequence charSequence);
}
