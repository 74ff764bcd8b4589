/*
 * Renders a centered, clickable image whose size comes from the width and height fields. A
 * dispatcher remembered from a query supplies the value that binds the image's box. A second
 * remembered task, built from that dispatcher, both drives a bound effect and serves as the click
 * handler. Both remembered values use the same empty key array, so each is created once and reused
 * on later renders.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.Unit;

public final class ReplyImageComponent extends BaseComponent {

    public Drawable drawable;
    public int width;
    public int height;
    public ComponentBox content;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkParameterIsNotNull(componentContext3, 0);
        // Each remember or bind call runs in its own context group, and that group is ended before
        // any exception from the call propagates.
        componentContext3.startGroup(-2130833724, 0);
        final Object[] keys;
        final MutableStateHolder2 dialogOpener;
        try {
            final ComponentQuery query = ComponentQuery.of(60);
            keys = EmptyArrays.OBJECTS;
            dialogOpener = ResultWrapper.remember(componentContext3, query, keys);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.startGroup(-2130833723, 0);
        final MutableStateHolder2 pressedState;
        try {
            pressedState = ResultWrapper.remember(componentContext3, new QuicksnapTask(dialogOpener, this, 156), keys);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.startGroup(-2130833722, 0);
        try {
            // Using Kotlin's Unit singleton as the only key makes the key constant, so later
            // renders do not restart the effect.
            BindUtils.bindEffect(componentContext3, pressedState, this, new Object[]{Unit.INSTANCE}, 70);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();

        final Alignment3 alignVertical = Alignment3.CENTER;
        final Alignment2 alignHorizontal = Alignment2.CENTER;
        final ComponentBox builtContent = this.content;

        final BaseStyle emptyStyle = ComponentBox.EMPTY;
        // The click handler is set on an empty style, which is then applied as padding on the
        // supplied content box. The result is the outer container's style.
        final ComponentBox clickable = builtContent.createPadding(
                ColumnFactory.onClick(emptyStyle, HandlerFactory.createHandler(pressedState, this, 117)));

        final ArrayList builderList = CollectionFactory.createList();

        final Drawable drawableField = this.drawable;
        final ComponentBox sizeBox = BoxUtils.width(emptyStyle, this.width | 0x7ff9000000000000L);
        final ComponentBox finalBox = DrawableFactory.withHeight(sizeBox, this.height);

        // The dialog opener's current value is cast to an alpha binding and applied to the sized
        // box before the image is added to the list.
        UiHelpers.addImage(drawableField, ImageLoader.bind((AlphaBinding) dialogOpener.getValue(), finalBox), builderList, true);

        // The image is centered on both axes inside the clickable container.
        final ComponentResult result = new ComponentResult(clickable, null, null, null, alignVertical, alignHorizontal, null, null, builderList, false);
        return result;
    }
}
