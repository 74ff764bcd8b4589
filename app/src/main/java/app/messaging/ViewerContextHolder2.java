/*
 * Wraps the ViewerContext handed to the constructor in a final, publicly readable field.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextHolder2 {

    public final ViewerContext value;

    public ViewerContextHolder2(final ViewerContext viewerContext) {
        this.value = viewerContext;
    }
}
