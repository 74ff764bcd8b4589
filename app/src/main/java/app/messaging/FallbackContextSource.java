package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Gives the context of the account that acts for the current one (a page's admin), or null when
 * the current account acts for itself.
 */
public interface FallbackContextSource {
    ViewerContext getFallbackContext();
}
