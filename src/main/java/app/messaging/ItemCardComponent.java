/*
 * Renders a card that shows a pluralized item count and a toggle link in a header row, above a
 * list of item rows. Three memo groups wrap two toggle callbacks (28 and 29) and a lambda (58);
 * all three are passed to ItemRowRenderer, so every row shares them. Whether the model is enabled
 * and whether the device is a tablet decide the avatar spec, icon size, inner padding and row
 * height that every row uses. Outer padding and feature flags are applied around the list.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemCardComponent extends BaseComponent {
    public FbUserSession userSession;
    public ItemRowModel model;

    @Override
    public Component render(ComponentContext3 ctx) {
        Preconditions2.check(ctx, 0);
        ItemRowModel itemModel = this.model;

        // The count is used both to pick the plural form and as its only format argument.
        int count = itemModel.count;
        Object[] formatArgs = new Object[]{Integer.valueOf(count)};
        // This false value is passed twice to the FeedItem built below.
        Boolean flag = false;
        String quantityString = StringResolver.getQuantityString(ctx, formatArgs, R.plurals.plurals_0x7f1201b2, count);

        String toggleText = StringResolver.getString(ctx, 2132038601);

        // The three groups use consecutive keys so each wrapper gets a group of its own.
        ctx.beginMemo(-689095426, 0);
        SuspendFunction2 fr1;
        try {
            fr1 = ViewHelpers.wrapFunctionWithContext(ctx, new ToggleCallback(this, 28));
        } catch (Throwable e) {
            // Close the memo group before propagating the failure.
            ctx.endMemo();
            throw e;
        }
        ctx.beginMemo(-689095425, 0);
        SuspendFunction2 fr2;
        try {
            fr2 = ViewHelpers.wrapFunctionWithContext(ctx, new ToggleCallback(this, 29));
        } catch (Throwable e) {
            ctx.endMemo();
            throw e;
        }
        ctx.beginMemo(-689095424, 0);
        Function1 function;
        try {
            function = SwitchLambda3.attachLambda(ctx, this, 58);
        } catch (Throwable e) {
            ctx.endMemo();
            throw e;
        }

        int iconSize;
        AvatarSpec avatarSpec;
        int innerPadding;
        Number size;

        ComponentContext2 componentContext2 = ctx.ctx;
        Context appContext = componentContext2.appContext;
        // When the model is disabled, rows get the empty avatar spec and zero icon size and
        // padding; size is LazyMode.NONE, which still feeds the row-height switch below.
        if (!itemModel.enabled) {
            size = LazyMode.NONE;
            avatarSpec = EmptyAvatarSpec.INSTANCE;
            iconSize = 0;
            innerPadding = 0;
        } else {
            // Tablets use the LARGE mode and other devices SMALL.
            size = DeviceHelper.isTablet(appContext) ? LazyMode.LARGE : LazyMode.SMALL;
            Integer large = LazyMode.LARGE;
            // The == check is reliable here because size was assigned this same LazyMode.LARGE
            // object on the line above.
            avatarSpec = (size == large) ? AvatarSpecs.LARGE : AvatarSpecs.SMALL;
            // LARGE gets an icon size of 4 and SMALL gets 14.
            iconSize = (size == large) ? 4 : 14;
            float padding;
            // The mode's int value picks the padding: 0 gives 6, 1 gives 18 and any other value
            // gives 12.
            switch (size.intValue()) {
                case 0:
                    padding = 6.0F;
                    break;
                case 1:
                    padding = 18.0F;
                    break;
                default:
                    padding = 12.0F;
                    break;
            }
            // All three padding values are whole numbers, so the int cast loses nothing.
            innerPadding = (int) padding;
        }
        float rowSize;
        // The row height is chosen by the same int value whether or not the model is enabled: 0
        // gives 75, 1 gives 86 and any other value gives 80. For example, if LARGE's value is 1, a
        // tablet gets 18 padding and 86 height.
        switch (size.intValue()) {
            case 0:
                rowSize = 75.0F;
                break;
            case 1:
                rowSize = 86.0F;
                break;
            default:
                rowSize = 80.0F;
                break;
        }

        ComponentBox background = BoxBuilder.applyFlag(BoxUtils.fillWidth(ComponentBox.DEFAULT), false);
        Dimension2 topPadding = Dimension2.of(SizeEnum.MEDIUM);
        Dimension2 bottomPadding = Dimension2.of(SizeEnum.LARGE);

        // The full-width box is padded with MEDIUM and LARGE sizes, in that order.
        ComponentBox paddingBox = BoxUtils.paddingHorizontalTop(background, topPadding, bottomPadding);

        // Lambda 56 supplies the padding on top of the box; the outer result uses this box.
        ComponentBox resolvedPaddingBox = ComponentPadding.padding(paddingBox, SwitchLambda3.create(this, 56), 0.0F, 0.0F);

        ArrayList<Component> children = CollectionFactory.newArrayList();

        Alignment3 header = Alignment3.CENTER;
        Alignment2 align = Alignment2.SPACE_BETWEEN;
        ComponentBox headerBox = UiUtils.applyRowPadding(UiUtils.applyRowStart(BoxUtils.fillWidth(ComponentBox.DEFAULT), SizeEnum.LARGE), SizeEnum.MEDIUM);
        ArrayList<Component> headerChildren = CollectionFactory.newArrayList();
        MigColorScheme scheme = itemModel.colorScheme;
        // The count text is shown in the secondary color, uses the emphasized body style and is
        // cut with an ellipsis at the end.
        headerChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1_EMPHASIZED, scheme, null, null, quantityString, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // The toggle text is attached to the box and wrapped with lambda 57, which makes this
        // label the toggle's target.
        ComponentBox toggleBox = SwitchLambda3.wrapTarget(ComponentFactory2.applyEndLong(ComponentBox.DEFAULT, toggleText), this, 57);
        headerChildren.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, toggleBox, null, VerticalAlignment.TOP, TextColor.LINK, null, TextStyle2.BODY_1_EMPHASIZED, scheme, null, null, toggleText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // SPACE_BETWEEN places the count and the toggle at opposite ends of the full-width header
        // row.
        children.add(new ColumnComponent(headerBox, null, null, null, null, header, align, null, null, headerChildren, false));

        long horizontalSize = SizeEnum.LARGE.toDimension();
        long verticalSize = SizeEnum.LARGE.toDimension();
        ComponentBox listBox = BoundsReader.create(BoxUtils.fillWidth(ComponentBox.DEFAULT), null, null, 0.0F, null);
        long timestamp = SpacingFactory.getTimestamp();
        ScrollPolicy scrollPolicy = componentContext2.treeConfig.scrollPolicy;
        boolean useNestedScroll = componentContext2.treeConfig.incrementalMountEnabled;
        boolean useFocusTrap = componentContext2.treeConfig.visibilityProcessingEnabled;
        ListBuilder2 listBuilder2 = DrawableFactory.createListBuilder(componentContext2);
        // Rows are keyed by ItemKeyFunction 82, and each row receives the avatar spec, callbacks,
        // height, padding and icon size computed above.
        ListBuilder2.populate(listBuilder2, itemModel.items, new ItemKeyFunction(82), new ItemRowRenderer(this, avatarSpec, function, fr1, fr2, rowSize, innerPadding, iconSize));
        ComponentSpec spec = ComponentFactory11.createMatchFirstSpec(componentContext2, scrollPolicy, SpacingFactory.getSpacing(componentContext2, 1, timestamp), useNestedScroll, useFocusTrap);
        // LARGE sizes are passed as pixels on both axes, with the shared false flag twice and a
        // fixed Integer 1.
        children.add(new FeedItem(ViewMeasureState.TEXT, null, null, null, null, listBox, null, spec, listBuilder2.listBuilder, null, null, Dimension2.of(horizontalSize), Dimension2.of(verticalSize), null, null, null, flag, flag, null, null, Integer.valueOf(1), null, null, LazyMode.NONE, null, null, null, null, null, true, true, true, true, false));

        return new ComponentResult(resolvedPaddingBox, null, null, null, null, null, null, null, children, false);
    }
}
