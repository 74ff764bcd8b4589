/*
 * Disposal step that applies a stored keep-screen-on value to a view; the value is fixed at
 * construction, not toggled or read back from the view.
 */
package app.messaging;

import android.view.View;

public final class KeepScreenOnDisposable implements ScopeDisposable {
    public final View view;
    public final boolean keepScreenOn;

    public KeepScreenOnDisposable(View view, boolean z) {
        this.view = view;
        this.keepScreenOn = z;
    }

    @Override
    public void dispose() {
        // Each call writes the same value, so calling dispose more than once leaves the view in
        // the same state.
        this.view.setKeepScreenOn(this.keepScreenOn);
    }
}
