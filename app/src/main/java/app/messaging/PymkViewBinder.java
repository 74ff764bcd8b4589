package app.messaging;

import android.view.View;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * What PymkHeaderBinder, PymkViewInfoBinder implement: bind, onUnbind.
 */
public interface PymkViewBinder {
    void bind(View view, MigColorScheme scheme);

    void onUnbind();
}
