/*
 * Builds a CommunityActionFunction from the code 16, a service looked up for the context, the view
 * and a non-null color scheme.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class OverlayFactory {
    public static final CommunityActionFunction createOverlay(Context context, View view, MigColorScheme migColorScheme) {
        Preconditions2.requireNonNull(migColorScheme);
        return new CommunityActionFunction(16, ServiceLocator8.getServiceWithContext(context, 82819), view, migColorScheme);
    }
}
