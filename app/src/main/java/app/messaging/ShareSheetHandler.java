/*
 * Shares a link on its own, to a contact, or to a thread, each call taking a Context.
 */
package app.messaging;

import android.content.Context;

public interface ShareSheetHandler {
    void shareToContact(Context context, ShareTarget shareTarget, String link);

    void shareLink(Context context, String link);

    void shareToThread(Context context, ShareTarget shareTarget, String link);
}
