/*
 * Renders a clickable image with rounded corners and clipping. The image is drawn from a
 * remembered drawable and tinted, and a remembered listener forwards clicks. The caller's `box` is
 * extended with the click behaviour. Each remembered value is looked up inside its own group on
 * the context.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawableHeaderComponent extends BaseComponent {
    public FbUserSession userSession;
    public ComponentBox box;
    public Function0 onClick;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameterNotNull(c, 0);
        // If the lookup throws, the group is ended before rethrowing, so the context's open groups
        // stay balanced.
        c.startGroup(1513995714, 0);
        Function1 listener;
        try {
            listener = ViewHelpers.rememberLambda(c, DispatchFunction.of(this, 164));
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        c.startGroup(1513995715, 0);
        Drawable drawable;
        try {
            // With an empty key array, nothing invalidates the remembered drawable, so it is
            // created once and reused on later renders.
            Object[] keys = new Object[0];
            drawable = SpacingFactory.rememberDrawable(c, ValueSupplier2.factory(93), keys);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        ImageBuilder builder = DrawableFactory.imageBuilder(c);
        // The caller's box is kept, and the remembered listener is attached as its click handler.
        BoxApplier.apply(builder, box.then(BackgroundBuilder.onClick(ComponentBox.BASE, listener)));
        // A 4-unit radius combined with clipping rounds the drawn image itself, not only its
        // background.
        builder.radius(4.0F);
        builder.enableClipping();
        DrawableFactory.setContentDescription(builder, c, 2132029693);
        builder.tintColor(-1697477);
        builder.drawable(drawable);
        return ViewHelpers.build(builder);
    }

    public DrawableHeaderComponent() {
        super(0);
    }
}
