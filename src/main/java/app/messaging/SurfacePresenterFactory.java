/*
 * Creates a dav1d SurfaceControl presenter for a SurfaceView on API 29 and later.
 */
package app.messaging;

import android.os.Build;
import android.view.SurfaceView;

import com.facebook.exoplayer2.dav1d.Dav1dSurfaceControlPresenter;
import com.facebook.exoplayer2.dav1d.Dav1dSurfaceControlPresenterApi;

public final class SurfacePresenterFactory implements SurfacePresenterFactoryApi {
    public SurfacePresenterFactory() {
    }

    @Override // app.messaging.SurfacePresenterFactoryApi
    public final Dav1dSurfaceControlPresenterApi createPresenter(SurfaceView view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new Dav1dSurfaceControlPresenter(view);
        }
        // On older versions it returns null, so callers must handle a missing presenter.
        return null;
    }

    public SurfacePresenterFactory(int ignored) {
    }
}
