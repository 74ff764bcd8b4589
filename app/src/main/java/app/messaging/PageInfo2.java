package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;

public final class PageInfo2 {

    /**
     * Both flags start false; viewerContext starts null.
     */
    public boolean isEnabled;
    public ViewerContext viewerContext;
    public boolean isVisible;
}
