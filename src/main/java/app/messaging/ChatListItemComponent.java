/*
 * Renders a clickable, full-width, fixed-height chat row. The row has an optional square image at
 * the start and a flexible text column with the thread title and a one-line snippet. A placeholder
 * drawable is remembered once, and the image source is remembered keyed on the image URL. Both
 * feed the image, which is added only when the URL is non-null. The whole row is made clickable
 * through a binding on this component.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatListItemComponent extends BaseComponent {
    public ThreadItem2 item;
    public Function1 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkNotNull(componentContext3, 0);
        componentContext3.startSection(-2145500722, 0);
        Drawable icon;
        try {
            // The only key is Unit.INSTANCE, which never changes, so the drawable is created once
            // and reused across renders.
            Object[] objArr = {Unit.INSTANCE};
            icon = DrawableRemember.remember(componentContext3, CallbackFactory.lambda(componentContext3, 72), objArr);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.startSection(-2145500721, 0);
        ThreadItem2 threadItem;
        String imageUrl;
        ImageSource col;
        try {
            Object[] objArr3 = new Object[1];
            threadItem = this.item;
            imageUrl = threadItem.imageUrl;
            objArr3[0] = imageUrl;
            // Keyed on the image URL, so a new source is built only when the URL changes.
            col = (ImageSource) CallbackFactory.remember(componentContext3, this, objArr3, 71);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();
        ComponentBox outerStyle = ModifierUtils.clickable(BoxUtils.padding(BoxUtils.height(BoxUtils.fillWidth(ComponentBox.EMPTY), DimensionUtils.rowHeight()), SpacingFactory.defaultPadding()), this, 146);
        ArrayList children = CollectionFactory.newArrayList();
        // Without a URL no image is added, and the text column starts at the row's padded edge.
        if (imageUrl != null) {
            children.add(new ScaledImageProps(null, icon, null, ImageView.ScaleType.CENTER_CROP, null, ImageScaleStyle.STANDARD, col, null, BoxBuilder.flex(UiFactory.squareSize(ComponentBox.EMPTY, DimensionUtils.imageSize()), null, null, FlexDefaults.flexShrinkValue(), null), "RecentChatItemComponent", 0, false, true, false));
        }
        // The same grow value goes to the text column and to the snippet box, so both stretch into
        // the remaining width.
        Float grow = ProviderFactory.defaultFloat();
        ComponentBox secondColumnStyle = ModifierFactory2.withPadding(BoxBuilder.flex(ComponentBox.EMPTY, null, grow, null, null), DimensionUtils.textPadding());
        ArrayList secondColumnChildren = CollectionFactory.newArrayList();
        secondColumnChildren.add(new TextComponent2(null, ComponentBox.EMPTY, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.PRIMARY_TEXT, ContentAlignment.THREAD_TITLE, BoundingBox.INSTANCE, threadItem.title, null, null, null, null, 1, 0, 0, false, false, false, false));
        String snippet = threadItem.snippet;
        String snippetText;
        // A null snippet, or one that normalization turns into null, is shown as an empty string,
        // so the text component always gets non-null text.
        if (snippet == null || (snippetText = IteratorUtil.trim(snippet)) == null) {
            snippetText = "";
        }
        // The snippet text component and the second-column list are both passed into this style
        // chain. The resulting box has an accent background, a 50 dip maximum width and the shared
        // grow value.
        ComponentBox textStyle3 = ColorResolver3.background(componentContext3, BoxBuilder.flex(BoxUtils.fillWidth(UiFactory.flex(BoxUtils.maxWidth(BoxBuilder.margin(ViewHelpers.addChild(ComponentBox.EMPTY, new TextComponent2(null, ComponentBox.EMPTY, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.SECONDARY_TEXT, ContentAlignment.THREAD_SNIPPET, BoundingBox.INSTANCE, snippetText, null, null, null, null, 1, 0, 0, false, false, false, false), secondColumnChildren), SpacingFactory.defaultMargin()), Dimension2.of(50)), 1)), null, grow, null, null), ColorToken.ACCENT, null);
        // This box gets an empty child list and contributes only its style.
        secondColumnChildren.add(new ComponentResult(textStyle3, null, null, null, null, null, null, null, CollectionFactory.newArrayList(), false));
        children.add(new ComponentResult(secondColumnStyle, null, null, null, null, null, null, null, secondColumnChildren, false));
        // Children are center-aligned inside the clickable outer style.
        return new ColumnComponent(outerStyle, null, null, null, null, null, Alignment2.CENTER, null, null, children, false);
    }
}
