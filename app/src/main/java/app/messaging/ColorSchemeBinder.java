/*
 * Binds a MigColorScheme to a view; unbind takes no arguments.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ColorSchemeBinder
{
    void bind(View view, MigColorScheme colorScheme);
    void unbind();
}
