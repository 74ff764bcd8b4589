/*
 * Hides the host's content view while the quicksnap viewer is shown: hide posts a task that makes
 * the view fully transparent.
 */
package app.messaging;

import android.view.View;

public final class MsgrQuicksnapViewerHostContentHider {
    public final View contentView;

    public MsgrQuicksnapViewerHostContentHider(View contentView) {
        this.contentView = contentView;
    }

    public final void hide() {
        contentView.post(new MsgrQuicksnapContentHiderRunnable(this));
    }
}
