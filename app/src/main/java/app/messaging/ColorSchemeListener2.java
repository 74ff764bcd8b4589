/*
 * Callbacks keyed on an ActionTarget. Scheme changes, theme refreshes and applyView also pass a
 * MigColorScheme, and applyView also takes a View.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ColorSchemeListener2 {
    void onTargetAttached(ActionTarget target);
    void onTargetDetached(ActionTarget target);
    void onSchemeChanged(ActionTarget target, MigColorScheme scheme);
    void onThemeRefresh(ActionTarget target, MigColorScheme scheme);
    void applyView(View view, ActionTarget target, MigColorScheme scheme);
}
