/*
 * Implements ShareSheetHandler with every share method empty, so thread, link and contact shares
 * passed to it all do nothing.
 */
package app.messaging;

import android.content.Context;

public final class NoOpLinkHandler implements ShareSheetHandler {
    public NoOpLinkHandler() {
    }

    @Override
    public void shareToThread(Context context, ShareTarget target, String shareText) {
    }

    @Override
    public void shareLink(Context context, String link) {
    }

    @Override
    public void shareToContact(Context context, ShareTarget target, String shareText) {
    }

    /**
     * The int argument is ignored, so both constructors give instances that behave the same.
     */
    public NoOpLinkHandler(int variant) {
    }
}
