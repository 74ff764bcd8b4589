/*
 * ViewFactory that ignores the Context and returns a fresh TopShadowView on every call.
 */
package app.messaging;

import android.content.Context;

public final class ContextFactory implements ViewFactory {
    public static final ContextFactory INSTANCE = new ContextFactory();

    @Override
    public final Object create(Context context) {
        return new TopShadowView();
    }
}
