/*
 * Declares key-based color lookups, enabled and visibility flags per key, style building from a
 * MigColorScheme, and lifecycle binding with an onDestroy teardown.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ColorSchemeProvider {
    Component2 buildStyle(MigColorScheme migColorScheme, String key);

    int getColorForKey(String key);

    boolean isKeyEnabled(String key);

    boolean isKeyVisible(String key);

    void setKey(String key);

    void setKeyEnabled(String key, boolean enabled);

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    void onDestroy();
}
