/*
 * Declares onCitationTapped, which receives a thread key, an AISearchSource, two strings, and
 * float x and y coordinates.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

public interface ThreadDecorator {
    void onCitationTapped(ThreadKey threadKey, AISearchSource source, String text, String extra, float x, float y);
}
