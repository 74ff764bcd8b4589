/*
 * Wraps one ViewerContext reference, which stays null until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextHolder3 {
    public ViewerContext viewerContext;
}
