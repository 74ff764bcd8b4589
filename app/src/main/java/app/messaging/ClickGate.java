/*
 * Carries anchor and content views, a Boolean callback and a click listener, and isEnabled returns
 * true without consulting any of them.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickGate implements EnabledProvider {
    public View anchorView;
    public Function0<Boolean> callback;
    public View.OnClickListener clickListener;
    public View contentView;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
