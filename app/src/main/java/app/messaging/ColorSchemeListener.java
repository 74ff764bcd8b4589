/*
 * Receives a ThreadViewColorScheme in its single void method; lambda-friendly.
 */
package app.messaging;

import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

public interface ColorSchemeListener {
    void onColorSchemeChanged(ThreadViewColorScheme threadViewColorScheme);
}
