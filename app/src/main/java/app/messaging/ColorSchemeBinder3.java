package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ColorSchemeBinder3 {
    void bindToken(ColorTarget target, String token);
    void unbindToken(ColorTarget target);
    void bindView(View view, ColorTarget target, String token);
    /**
     * bindScheme takes a full MigColorScheme; the other bind calls take a String token.
     */
    void bindScheme(ColorTarget target, MigColorScheme scheme);
    void updateToken(ColorTarget target, String token);
}
