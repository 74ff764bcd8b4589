/*
 * Contract for a thread view surface. An implementation creates its content view, takes params, a
 * callback and a listener, responds to show, hide, expand, collapse, pause, resume, reset and
 * close calls, and reports whether it is showing, has pending changes and which surface options it
 * uses.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;

public interface ThreadViewSurface {
    void close();

    void setCallback(EntryPoint5 entryPoint5);

    void setListener(BannerData2 dataSource);

    void setParams(ThreadViewParams threadViewParams);

    boolean hasPendingChanges();

    ThreadViewSurfaceOptions getSurfaceOptions();

    void reset();

    void pause();

    void resume();

    void expand();

    void collapse();

    boolean isShowing();

    void show();

    void hide();

    ContentViews createSurfaceView(Context context);
}
