/*
 * Stateless singleton whose createView rejects a null context and returns a new PopupContent on
 * every call.
 */
package app.messaging;

import android.content.Context;

public final class ViewFactoryProvider implements ComponentFactory7 {
    public static final ViewFactoryProvider INSTANCE = new ViewFactoryProvider();
    @Override
    public Object createView(Context context) {
        Preconditions2.checkNotNull(context); return new PopupContent(context);

    }
}
