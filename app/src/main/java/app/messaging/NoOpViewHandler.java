/*
 * ViewBinder6 that binds and recycles nothing; it is AttachmentHandlerRegistry's final fallback.
 */
package app.messaging;

import android.view.View;

public final class NoOpViewHandler implements ViewBinder6 {

    public NoOpViewHandler() {
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void bindView(View view) {
    }

    public NoOpViewHandler(int i) {
    }
}
