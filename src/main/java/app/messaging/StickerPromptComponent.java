/*
 * Renders a tappable sticker button: a sized image on a shape background, shown together with a
 * gradient overlay inside a container. The constructor requires a session and a sticker delegate
 * and stores the other arguments as given. render returns null for two specific variants while the
 * ai_stickers setting is on. Otherwise it builds the background and overlay shapes, the image
 * drawable, a clickable column holding the image, and the gradient. It then passes the column and
 * gradient to a StatusRenderLambda2 inside a ContainerComponent.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.widget.ImageView;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StickerPromptComponent extends BaseComponent {
    public final FbUserSession session;
    public final ActionIcon buttonType;
    public final SuspendFunction2 listener;
    public final IconSize attachment;
    public final Alignment3 alignment;
    public final Modifier containerStyle;
    public final StickerDelegate stickerDelegate;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int variant;
    public final Float iconSize;

    public StickerPromptComponent(
            FbUserSession session,
            ActionIcon buttonType,
            IconSize attachment,
            Modifier containerStyle,
            StickerDelegate stickerDelegate,
            Alignment3 alignment,
            Float iconSize,
            Function0 onStart,
            Function0 onEnd,
            SuspendFunction2 listener,
            int variant) {
        // Both null checks run before any field is assigned, so a missing session or delegate
        // throws before construction completes.
        Preconditions2.requireNonNull(session);
        Preconditions2.requireNonNullArg(stickerDelegate);
        this.session = session;
        this.stickerDelegate = stickerDelegate;
        this.variant = variant;
        this.buttonType = buttonType;
        this.listener = listener;
        this.alignment = alignment;
        this.containerStyle = containerStyle;
        this.onStart = onStart;
        this.attachment = attachment;
        this.onEnd = onEnd;
        this.iconSize = iconSize;
    }

    @Override
    public Component render(ComponentContext c) {
        int variant = this.variant;
        // These two variants render nothing while the "ai_stickers" setting is enabled
        if (variant != 2132018525 && variant != 2132024398 || !Settings.enabled("ai_stickers")) {
            // Any other variant, and either of those two variants while the setting is off,
            // renders the full button.
            Preconditions2.requireNonNullIndex(c, 0);
            c.startSlot(-2132698114, 0);
            ShapeDrawable background;
            try {
                // Background and overlay come from the same lambda factory with different
                // selectors, and each has stickerDelegate as its only dependency.
                Object[] deps = {stickerDelegate};
                background = (ShapeDrawable) ComponentRunner.run(c, ViewerActionLambda.newInstance(this, 159), deps);
            } catch (Throwable throwable) {
                c.endSlot();
                throw throwable;
            }
            c.endSlot();

            c.startSlot(-2132698113, 0);
            ShapeDrawable overlay;
            try {
                final Object[] deps = {stickerDelegate};
                overlay = (ShapeDrawable) ComponentRunner.run(c, ViewerActionLambda.newInstance(this, 160), deps);
            } catch (Throwable throwable) {
                c.endSlot();
                throw throwable;
            }
            c.endSlot();

            c.startSlot(-2132698112, 0);
            Drawable bitmap;
            try {
                // The image drawable's dependencies are session, buttonType and attachment, after
                // a leading null entry.
                final Object[] deps = {null, session, buttonType, attachment};
                bitmap = AnalyticsLoggerFactory.createDrawable(c, ViewerActionLambda.newInstance(this, 161), deps);
            } catch (Throwable throwable) {
                c.endSlot();
                throw throwable;
            }

            final ComponentBuilder builder = BuiltComponent.create(c.getComponentContext());
            final Float size = iconSize;
            // A null iconSize falls back to 74, and the clickable box below uses the same
            // fallback, so the image's minimum size and the box size match.
            builder.setMinSize(size != null ? size.floatValue() : 74.0F);
            builder.setAlpha(1.0F);
            builder.setDrawable(bitmap);
            // The tint comes from the delegate's primary colour role, and FIT_XY stretches the
            // drawable to fill the image bounds.
            builder.setColor(stickerDelegate.resolveColor(IntConstants.COLOR_ROLE_PRIMARY));
            builder.setScaleType(ImageView.ScaleType.FIT_XY);
            builder.setScale(1.0F);

            builder.build();
            BuiltComponent image = builder.built;
            // build stores its result in builder.built, which must be non-null at this point.
            Preconditions2.requireNonNullValue(image);

            BaseStyle style = Modifier.Companion;
            // The clickable box is sized, given weight 1, drawn over the background shape, and
            // wired to a click lambda bound to this component, in that nesting order.
            final Modifier clickableStyle =
                    ComponentPadding.withClickHandler(
                            ButtonHelper.withBackground(
                                    background,
                                    BoxBuilder.withWeight(
                                            ModifierFactory2.withSize(style,
                                                    size != null ? size.floatValue() : 74.0F), 1.0F)),
                            ClickLambdas.create(this, 41));

            final Alignment3 justify = Alignment3.FLEX_START;
            Alignment2 alignItems = Alignment2.CENTER;
            ArrayList children = ListUtils.arrayListOf(image);

            // The column places the image at the start of its main axis and centres it across the
            // cross axis.
            final ColumnComponent column = new ColumnComponent(clickableStyle, null, null, null, null, justify, alignItems, null, null, children, false);

            c.startSlot(-2132698111, 0);
            Component gradient;
            try {
                final Object[] deps = {null, overlay, stickerDelegate};
                // The gradient is computed from the overlay shape and this component, with overlay
                // and stickerDelegate among its dependencies.
                gradient = (Component) ComponentRunner.run(c, new NoteDeleteFunction(7, overlay, c, this), deps);
            } catch (Throwable throwable) {
                c.endSlot();
                throw throwable;
            }
            c.endSlot();

            // The content lambda receives both the column and the gradient, and the container
            // wraps it with the plain Modifier.Companion style.
            final StatusRenderLambda2 content =
                    new StatusRenderLambda2(
                            18,
                            column,
                            this,
                            gradient);

            return new ContainerComponent(style, content);
        }
        return null;
    }
}
