/*
 * Renders one list row: a leading icon from the model, a text column with a title and an optional
 * subtitle, and an optional trailing chevron. The icons and the title share the on-media primary
 * color and the same scale type and icon size. The row is padded only vertically and reports
 * clicks back to this component under id 16.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ListItemComponent3 extends BaseComponent {
    public ListItemModel model;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext3 componentContext3) {
        // The row's alignment comes from the drawable factory for this context rather than a fixed
        // constant.
        Alignment3 alignment = DrawableFactory.createAlignment(componentContext3, 0);
        Dimension2 zeroDimension = SpacingFactory.getZeroDimension();
        long medium = SpacingFactory.getMedium();
        // Horizontal padding is zero and vertical padding is the medium size; the same medium
        // value later spaces the text column.
        ComponentBox modifier = ClickHandlerFactory.create(BoxUtils.paddingHorizontalVertical(ComponentBox.DEFAULT, zeroDimension, Dimension2.of(medium)), this, 16);
        ArrayList overlayItems = CollectionFactory.newArrayList();

        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        IconType iconType = this.model.iconType;
        IconSize iconSize = IconSize.SIZE_32;
        TextColor textColor = TextColor.PRIMARY_ON_MEDIA;

        ComponentBox iconModifier = AnimationFinisher.marginSmallBottom(ComponentBox.DEFAULT);
        Integer medBtn = LazyMode.SMALL;
        // The leading icon's type comes from the model; it gets a small bottom margin and SMALL
        // lazy mode.
        IconDrawable2 iconDrawable = new IconDrawable2(scaleType, iconType, iconSize, iconModifier, textColor, this.colorScheme, medBtn);

        overlayItems.add(iconDrawable);

        // The text column is given a 1.0 factor, which neither icon gets.
        ComponentBox textBox = BoundsReader.create(SpacingFactory.applyCachedSpacing(ComponentBox.DEFAULT, medium), null, Float.valueOf(1.0f), null, null);
        ArrayList pairs = CollectionFactory.newArrayList();
        // The title passes 1 in the position where ItemCardComponent passes Integer.MAX_VALUE, and
        // long text is ellipsized at the end.
        pairs.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, textColor, null, TextStyle2.BODY_1, this.colorScheme, null, null, this.model.title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));

        // With a null subtitle the column holds only the title; otherwise a secondary-color META_1
        // line follows it.
        if (this.model.subtitle != null) {
            pairs.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY_ON_MEDIA, null, TextStyle2.META_1, this.colorScheme, null, null, this.model.subtitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        }

        Component c = new ComponentResult(textBox, null, null, null, null, null, null, null, pairs, false);
        overlayItems.add(c);

        // The chevron reuses the leading icon's scale type, size, color and lazy mode, and adds
        // small padding.
        if (this.model.showChevron) {
            IconType iconType2 = IconType.CHEVRON_RIGHT;
            ComponentBox modifier2 = UiFactory.applyLongPair(ComponentBox.DEFAULT, SpacingFactory.getSmallSpacing());
            Component iconDrawable2 = new IconDrawable2(scaleType, iconType2, iconSize, modifier2, textColor, this.colorScheme, medBtn);
            overlayItems.add(iconDrawable2);
        }

        // overlayItems are placed in the order icon, text column, then chevron if present.
        return new ColumnComponent(modifier, null, null, null, null, alignment, null, null, null, overlayItems, false);
    }
}
