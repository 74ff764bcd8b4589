package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ThreadDecorator {
    default void onCitationTapped(ThreadKey threadKey, AISearchSource source, String text, String extra, float x, float y) {
    }

    default void onSourceClicked(ThreadKey threadKey, AISearchSource aISearchSource, String str, String str2, float f, float f2) {
    }
}
