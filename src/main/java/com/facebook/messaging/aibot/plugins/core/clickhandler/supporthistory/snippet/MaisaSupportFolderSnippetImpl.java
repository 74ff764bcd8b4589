/*
 * Returns a text snippet only for a ThreadSummary whose key passes isSpecialFolderA, reading a
 * string resource through Resources supplied by a provider created with id 114918.
 */
package com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.snippet;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.RenderPayload;
import app.messaging.ServiceLocator7;
import app.TextFormatter;
import app.TextPayload;

import android.content.res.Resources;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class MaisaSupportFolderSnippetImpl {
    public final ServiceLocator7 resourcesProvider = ProviderFactory2.create(114918);

    public final RenderPayload getSnippet(ThreadSummary threadSummary) {
        Preconditions2.checkNotNullParam(threadSummary, 0);
        // Null and RenderPayload.EMPTY are different results: null means the thread is outside the
        // folder, while EMPTY means an unread thread with no folder name.
        if (!threadSummary.threadKey.isSpecialFolderA()) {
            return null;
        }
        String format;
        // Both branches read the same resource id. With unread messages it is combined with
        // folderName through TextFormatter.format; with none it is used alone. Example:
        // unreadCount 3 with folderName "" returns EMPTY.
        if (threadSummary.unreadCount > 0L) {
            String str = threadSummary.folderName;
            if (str == null || str.length() <= 0) {
                return RenderPayload.EMPTY;
            }
            String string = ((Resources) this.resourcesProvider.provider.get()).getString(2132027493);
            Preconditions2.checkResultNotNull(string);
            format = TextFormatter.format(str, string);
        } else {
            format = ((Resources) this.resourcesProvider.provider.get()).getString(2132027493);
            Preconditions2.checkResultNotNull(format);
        }
        Preconditions2.checkNotNullParam(format, 0);
        return new TextPayload(format);
    }
}
