/*
 * Loads a drawable through a scoped call whose dependencies are the width and height, checks that
 * the result is non-null, and wraps it with the given layout box.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class TintedDrawableComponent extends BaseComponent {
    public int height;
    public int width;
    public ComponentBox layout;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkNotNullArg(ca, 0);

        ca.beginScope(-2127816053, 0);

        Drawable component;
        try {
            Object[] deps = new Object[] {
                    this.width,
                    this.height
            };

            component = AudienceStoreAccessor.load(ca, ErrorHandlerFactory.create(ca, this, 82), deps);
        } catch (Throwable e) {
            ca.endScope();
            // When the load throws, the scope is closed before the exception propagates.
            throw e;
        }

        Preconditions2.checkNotNullResult(component);

        return CaptionComponent2.wrap(component, this.layout);
    }
}
