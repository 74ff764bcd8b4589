/*
 * Same bind shape as ColorSchemeBinder, but teardown is named release and the types don't
 * interchange.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ColorSchemeBinder2
{
    void bind(View view, MigColorScheme colorScheme);
    void release();
}
