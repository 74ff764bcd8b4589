package app.messaging;

import android.content.Context;

/**
 * A null context fails the check before the view is built.
 */
public final class ComponentViewFactory implements ComponentFactory7 {
    public static final ComponentViewFactory instance = new ComponentViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new ComponentView(context);
    }
}
