/*
 * Hosts contextual image views: get and set the host state, set a listener and a caller context,
 * refresh, and supply the Android Context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

public interface ContextualViewHost {
    void setHostState(ImageOptions2 contextualView);

    ImageOptions2 getHostState();

    void refresh();

    void setHostListener(HostImageSource hostListener);

    void setCallerContext(CallerContext callerContext);

    Context getContext();
}
