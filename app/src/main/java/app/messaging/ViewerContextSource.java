/*
 * A view that FeedPageLoader implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

public interface ViewerContextSource {
    ViewerContext getViewerContext();
}
