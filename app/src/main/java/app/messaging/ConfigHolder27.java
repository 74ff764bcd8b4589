package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Contract for reading, replacing and clearing a ViewerContext, with cached, default and fallback
 * variants, and for opening a SessionHandle from a given context.
 */
public interface ConfigHolder27 {
    ViewerContext getViewerContext();

    ViewerContext getCachedViewerContext();

    ViewerContext getDefaultViewerContext();

    ViewerContext getFallbackViewerContext();

    void clearViewerContext();

    SessionHandle createSession(ViewerContext viewerContext);

    void setViewerContext(ViewerContext viewerContext);
}
