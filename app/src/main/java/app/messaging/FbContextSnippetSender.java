/*
 * Singleton completion callback. It casts the result to NumericSlots and requires it to be
 * non-null, then only logs a warning when the first slot is null; success does nothing further.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;

public final class FbContextSnippetSender implements MailboxCallback {
    public static final FbContextSnippetSender instance = new FbContextSnippetSender();

    @Override // com.facebook.msys.mca.MailboxCallback
    public final void onCompletion(Object obj) {
        NumericSlots numericSlots = (NumericSlots) obj;
        Preconditions2.checkNotNull(numericSlots);
        if (numericSlots.first == null) {
            Logger4.logWarning("JewelFbContextSnippetXmaSender", "FB context snippet card send returned no messagePk");
        }
    }
}
