/*
 * Renders a full-width list: a title, then either an empty-state message or one clickable row per
 * item. Each entry in items is cast to GadgetPetCard. Its pet name labels the row through
 * BoundsWrapper.role and also forms the emphasised first line; its name fills a formatted
 * secondary line; and its icon, when present, is drawn in a padded box. Row clicks return to this
 * component with the card and index 103; onItemClick is never read here. items must be non-null
 * and contain only GadgetPetCard objects, or the cast fails.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemListSection2 extends BaseComponent {
    public MigColorScheme colorScheme;
    public List items;
    public Function1 onItemClick;

    public ItemListSection2() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle root = DrawableFactory.getRoot(componentContext, 0);
        // fillWidth is applied on top of a maxWidthPercent limit based on the zero dimension, and
        // this box wraps the whole list.
        ComponentBox fillWidth = BoxUtils.fillWidth(BoxUtils.maxWidthPercent(root, SpacingFactory.getZeroDimension()));
        ArrayList newList = CollectionFactory.newList();
        String title = StringResources2.getString(componentContext, 2132024162);
        MigColorScheme scheme = colorScheme;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        newList.add(new TextComponent5(alignment, truncateAt, Typography.DEFAULT_SPAN, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.TITLE_2, scheme, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        List list = this.items;
        // An empty list gives the title plus one secondary BODY_1 message with default top
        // padding, and no rows.
        if (list.isEmpty()) {
            String emptyText = StringResources2.getString(componentContext, 2132024160);
            ComponentBox emptyPadding = BoxUtils.paddingTop(root, SpacingFactory.getDefaultDimension());
            newList.add(new TextComponent5(alignment, truncateAt, Typography.DEFAULT_SPAN, null, emptyPadding, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, scheme, null, null, emptyText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        } else {
            // i is the current item's index; i2 holds the next index and is only stored back into
            // i at the end of the loop body.
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // i can only become negative if the counter overflows past Integer.MAX_VALUE, and
                // then Assertions2.fail runs and an exception is thrown.
                if (i < 0) {
                    IterationGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                }
                GadgetPetCard gadgetPetCard = (GadgetPetCard) obj;
                // UiFactory.addColoredItem runs before every row except the first; for example,
                // three items give two coloured items, one before the second row and one before
                // the third.
                if (i > 0) {
                    UiFactory.addColoredItem(null, scheme, newList, 0);
                }
                // Each row fills the width, has default vertical padding, and is wrapped once
                // before the click handler is added.
                ComponentBox wrapBox = DrawableFactory.wrapBox(BoxUtils.fillWidth(BoxUtils.paddingVertical(root, SpacingFactory.getDefaultDimension())));
                String str = gadgetPetCard.pet.name;
                // The pet name is read once and used both as the role text and as the first text
                // line.
                ComponentBox onClick = ActionDispatcher2.wrap(BoundsWrapper.role(wrapBox, str), gadgetPetCard, this, 103);
                ArrayList newList2 = CollectionFactory.newList();
                Bitmap bitmap = gadgetPetCard.icon;
                // BitmapDrawable receives the app Resources, so the bitmap is drawn with the
                // display density taken from the component's Android context.
                if (bitmap != null) {
                    Resources resources = componentContext.componentContext.androidContext.getResources();
                    ViewHelpers.addDrawableItem(new BitmapDrawable(resources, bitmap), SpacingFactory.paddingAll(ModifierFactory2.applyMargin(root, SpacingFactory.getSmallSpacing()), SpacingFactory.getLargeSpacing()), newList2);
                } else {
                    // When there is no icon, an empty ComponentResult in the same padded box takes
                    // the icon's place in the row.
                    ComponentBox paddingAll = SpacingFactory.paddingAll(ModifierFactory2.applyMargin(root, SpacingFactory.getSmallSpacing()), SpacingFactory.getLargeSpacing());
                    ArrayList newList3 = CollectionFactory.newList();
                    newList2.add(new ComponentResult(paddingAll, null, null, null, null, null, null, null, newList3, false));
                }
                ArrayList newList4 = CollectionFactory.newList();
                MigColorScheme itemScheme = colorScheme;
                newList4.add(new TextComponent5(alignment, truncateAt, Typography.DEFAULT_SPAN, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.BODY_1_EMPHASIZED, itemScheme, null, null, str, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                // The secondary line inserts the card's own name, not the pet name, into a
                // resource string and renders it in META_1.
                String subtitle = StringResources2.getFormatted(componentContext, gadgetPetCard.name, 2132024161);
                newList4.add(new TextComponent5(alignment, truncateAt, Typography.DEFAULT_SPAN, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.META_1, itemScheme, null, null, subtitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                newList2.add(new ComponentResult(root, null, null, null, null, null, null, null, newList4, false));
                newList.add(new ColumnComponent(onClick, null, null, null, null, null, null, null, null, newList2, false));
                i = i2;
            }
        }
        return new ComponentResult(fillWidth, null, null, null, null, null, null, null, newList, false);
    }
}
