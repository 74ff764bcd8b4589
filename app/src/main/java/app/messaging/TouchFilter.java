/*
 * Decides whether a View should handle a CtaEvent, given an untyped extra.
 */
package app.messaging;

import android.view.View;

public interface TouchFilter {
    boolean shouldHandle(View value, CtaEvent event, Object extra);
}
