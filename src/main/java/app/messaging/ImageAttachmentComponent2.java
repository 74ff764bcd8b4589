/*
 * Resolves an image source within the current session and remembers the drawable keyed on both the
 * source and the session. The drawable is rendered center-cropped at the resolved size. When no
 * drawable is available, nothing is rendered. Optional padding is combined with the size style.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageAttachmentComponent2 extends BaseComponent {
    public ComponentBox padding;
    public NetworkEventSink imageSource;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext, 0);
        SessionContext session = SessionResolver.currentSession(componentContext);
        componentContext.startSection(-608187660, 0);
        NetworkEventSink source;
        ResolvedImage resolved;
        try {
            source = this.imageSource;
            resolved = (ResolvedImage) SessionResolver.resolve(componentContext, source);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.endSection();
        componentContext.startSection(-608187659, 0);
        Drawable icon;
        try {
            Object[] objArr = {source, session};
            // Because the session is part of the key, switching session recreates the drawable
            // even if the source is unchanged.
            icon = DrawableRemember.rememberNullable(componentContext, CallbackFactory.lambda(resolved, 59), objArr);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.endSection();
        // A null drawable means nothing is drawn at all, not an empty box of the resolved size.
        if (icon == null) {
            return null;
        }
        ComponentBox sizeStyle = UiFactory.size(ComponentBox.EMPTY, DrawableFactory.sizeOf(resolved.sizeDp));
        ComponentBox padding = this.padding;
        // When padding is set, it is the receiver of combine and the size style is applied onto
        // it.
        ComponentBox finalStyle = padding != null ? padding.combine(sizeStyle) : sizeStyle;
        return new DrawableComponent(icon, ImageView.ScaleType.CENTER_CROP, finalStyle);
    }
}
