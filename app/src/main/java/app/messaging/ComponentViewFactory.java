/*
 * Builds a new LithoView for each create call from a shared stateless instance, after a null check
 * on the context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.LithoView;

public final class ComponentViewFactory implements ComponentFactory7 {
    public static final ComponentViewFactory instance = new ComponentViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new LithoView(context);
    }
}
