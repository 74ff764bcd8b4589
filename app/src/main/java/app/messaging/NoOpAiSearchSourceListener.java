/*
 * Ignores citation taps: the callback body is empty, so the thread key, source, strings and tap
 * coordinates are all dropped.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

public final class NoOpAiSearchSourceListener implements ThreadDecorator {
    public NoOpAiSearchSourceListener() {
    }

    /**
     * The int argument is ignored; this only delegates to the no-argument constructor.
     */
    public NoOpAiSearchSourceListener(int i) {
        this();
    }

    @Override
    public void onCitationTapped(ThreadKey threadKey, AISearchSource aISearchSource, String str, String str2, float f, float f2) {
    }
}
