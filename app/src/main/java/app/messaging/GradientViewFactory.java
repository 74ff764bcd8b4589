/*
 * Builds a plain View for each call whose background is a fresh GradientBackground, so no two
 * views share one drawable.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class GradientViewFactory implements ComponentFactory7 {
    public static final GradientViewFactory instance = new GradientViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        View view = new View(context);
        view.setBackground(new GradientBackground());
        return view;
    }
}
