package app.messaging;

import android.content.Context;
import android.view.View;

/**
 * A bare View; this factory builds the same thing as PlainViewFactory.
 */
public final class EmptyViewFactory implements ComponentFactory7 {
    public static final EmptyViewFactory INSTANCE = new EmptyViewFactory();

    public static final EmptyViewFactory instance = new EmptyViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new View(context);
    }
}
