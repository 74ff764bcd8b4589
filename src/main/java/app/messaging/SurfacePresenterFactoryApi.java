/*
 * A view that SurfacePresenterFactory implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.SurfaceView;
import com.facebook.exoplayer2.dav1d.Dav1dSurfaceControlPresenterApi;

public interface SurfacePresenterFactoryApi {
    Dav1dSurfaceControlPresenterApi createPresenter(SurfaceView view);
}
