package app.messaging;

import android.view.View;

/**
 * ClickListener8.NOOP: a click on a view that nothing handles.
 */
public final class DefaultClickListener implements ClickListener8 {
    @Override
    public void onClick(View target) {
    }
}
