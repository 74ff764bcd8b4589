/*
 * The interface that GrowthPromotionViewBinder implements under the name ViewBinder, which the
 * first commit also gives to a class (ViewBinder.java); it stands here under its own name.
 */
package app.messaging;

import android.view.View;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ViewBinder12 {
    void bind(View view, MigColorScheme scheme);
    void onUnbind();
}
