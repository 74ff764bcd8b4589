/*
 * Renders a dialog body from top to bottom: a centered title, an emphasized second heading, an
 * indexed row driven by count and onSubmit, and two icon action rows wired to onFirstAction and
 * onCancel. All text comes from string resources and is styled with colorScheme. The indexed row
 * is the only child whose fields are set after construction, so its inputs are checked before it
 * is built.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DialogComponent5 extends BaseComponent {
    public MigColorScheme colorScheme;
    public Integer count;
    public Function0 onCancel;
    public Function0 onFirstAction;
    public Function0 onSubmit;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        BaseStyle baseStyle = DrawableFactory.createBaseStyle(ctx, 0);
        ArrayList items = CollectionFactory.newArrayList();
        Alignment3 alignment3 = Alignment3.CENTER;
        // The title gets its own centered container, but the second heading is added straight to
        // items, so only the title uses the center alignment.
        ArrayList headerItems = CollectionFactory.newArrayList();
        String string = StringResolver.getString(ctx, R.string.string_0x7f140113);
        TextStyle2 textStyle2 = TextStyle2.TITLE_1;
        TextColor textColor = TextColor.PRIMARY;
        MigColorScheme scheme = this.colorScheme;
        SizeEnum sizeEnum = SizeEnum.LARGE;
        Dimension2 ofSize = Dimension2.ofSize(sizeEnum);
        SizeEnum sizeEnum2 = SizeEnum.MEDIUM;
        ComponentBox paddingHorizontalVertical = BoxUtils.paddingHorizontalVertical(baseStyle, ofSize, Dimension2.ofSize(sizeEnum2));
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        headerItems.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, paddingHorizontalVertical, null, verticalAlignment, textColor, null, textStyle2, scheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        items.add(new ComponentResult(baseStyle, null, null, null, alignment3, null, null, null, headerItems, false));
        String string2 = StringResolver.getString(ctx, R.string.string_0x7f140115);
        TextStyle2 textStyle22 = TextStyle2.TITLE_1_EMPHASIZED;
        // The second heading uses the emphasized title style, with the same horizontal padding as
        // the title but bottom padding only.
        items.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, BoxUtils.paddingHorizontalBottom(baseStyle, Dimension2.ofSize(sizeEnum), Dimension2.ofSize(sizeEnum2)), null, verticalAlignment, textColor, null, textStyle22, scheme, null, null, string2, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        Integer num = this.count;
        Function0 function0 = this.onSubmit;
        // The indexed row is given the large size with medium padding.
        ComponentBox indexedBounds = BoxUtils.withPadding(ViewHelpers2.withSize(baseStyle, sizeEnum), Dimension2.ofSize(sizeEnum2));
        // count and onSubmit are checked before the row is built, so a missing value is caught
        // here and not later inside the row.
        Preconditions2.checkNotNullAt(num, 1);
        Preconditions2.checkNotNull(function0);
        IndexedRowComponent indexedRowComponent = new IndexedRowComponent();
        indexedRowComponent.colorScheme = scheme;
        indexedRowComponent.count = num;
        indexedRowComponent.onSubmit = function0;
        indexedRowComponent.bounds = indexedBounds;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        items.add(indexedRowComponent);
        ColorRole colorRole = ColorRole.PRIMARY;
        // The first action row has a LINK icon and the cancel row a CAUTION_TRIANGLE icon; both
        // use the primary color role and appear in this order.
        IconActionRow iconActionRow = new IconActionRow(IconType.LINK, colorRole, scheme, StringResolver.getString(ctx, R.string.string_0x7f140112), this.onFirstAction);
        items.add(iconActionRow);
        IconActionRow iconActionRow2 = new IconActionRow(IconType.CAUTION_TRIANGLE, colorRole, scheme, StringResolver.getString(ctx, R.string.string_0x7f140108), this.onCancel);
        items.add(iconActionRow2);
        // The root has no alignment, so children stack in the order they were added.
        return new ComponentResult(baseStyle, null, null, null, null, null, null, null, items, false);
    }
}
