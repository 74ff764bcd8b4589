/*
 * A view that PymkHeaderBinder, PymkViewInfoBinder implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import android.view.View;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface PymkViewBinder {
    void bind(View view, MigColorScheme scheme);

    void onUnbind();
}
