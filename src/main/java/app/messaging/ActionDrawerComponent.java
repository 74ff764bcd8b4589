/*
 * Renders a vertical drawer of message actions for one thread item. The entries come from a
 * remembered DrawerEntries holder built from actionItems, dataProvider and actionsByType, with the
 * leading list placed before the trailing one. Each ActionDrawerItem becomes a clickable row
 * holding an optional tinted icon and a label. The rows sit in a column that carries list
 * accessibility semantics. The legacy user state from sourceFilter may precede that column, and
 * the whole tree is padded, capped at full height and styled with rootStyle.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class ActionDrawerComponent extends BaseComponent {
    public final FbUserSession userSession;
    /**
     * Supplies the fallback icon tint (getSpacing, used when an item names no tint color) and the
     * label text size.
     */
    public final DimensionProvider8 visibilityPolicy;
    public final DrawerIconResolver iconResolver;
    public final ComponentContextRef actionItems;
    public final BidiWrapper viewSource;
    public final MessageThreadInfo threadItem;
    public final LegacyUserCompat sourceFilter;
    public final ActionDataProvider dataProvider;
    public final EnumMap actionsByType;
    public final ComponentBox rootStyle;

    public ActionDrawerComponent(FbUserSession session, ComponentBox style, BidiWrapper source, DimensionProvider8 policy, DrawerIconResolver resolver, ActionDataProvider provider, LegacyUserCompat filter, MessageThreadInfo item, ComponentContextRef items, EnumMap byType) {
        super();
        // The thread item must be non-null; render passes it to sourceFilter.isCompatible to
        // decide whether the legacy user header is shown.
        Preconditions2.checkNotNullValue(item);
        this.userSession = session;
        this.visibilityPolicy = policy;
        this.iconResolver = resolver;
        this.actionItems = items;
        this.viewSource = source;
        this.threadItem = item;
        this.sourceFilter = filter;
        this.dataProvider = provider;
        this.actionsByType = byType;
        this.rootStyle = style;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameter(componentContext, 0);
        // The holder is remembered inside its own group, and endGroup runs in finally so the group
        // stays balanced even if remember throws; it is recomputed only when one of the three keys
        // changes.
        componentContext.beginGroup(-1699587011, 0);
        DrawerEntries holder;
        try {
            holder = (DrawerEntries) ActionHandler4.remember(componentContext, this, new Object[]{this.actionItems, this.dataProvider, this.actionsByType}, 139);
        } finally {
            componentContext.endGroup();
        }
        // Leading entries come first, so row index 0 is the first leading entry, or the first
        // trailing one when leading is empty.
        List entries = ListUtils.concat(holder.leading, holder.trailing);
        boolean sdkAtLeast34 = AppointmentEventHelper.isAtLeast(Build.VERSION.SDK_INT, 34);
        ComponentContext ctx = componentContext.context;
        Context androidContext = ctx.androidContext;
        ListContainerBuilder root = ListContainer.create(ctx, 0);
        root.maxHeightPercent(100.0f);
        root.padding(((ComponentBuilder4) root).resources.dimenPx(2132410368));
        BuilderDefaults.apply(root);
        LegacyUserCompat filter = this.sourceFilter;
        // The legacy user state is added above the action column only when the filter accepts this
        // thread item.
        if (filter.isCompatible(this.threadItem)) {
            root.child(filter.getLegacyUserState(this.userSession));
        }
        Pair2[] ds = ViewHelpers2Kt.createSingleServiceArray();
        Alignment2 mainAlignment = Alignment2.SPACE_AROUND;
        ComponentBox base = ComponentBox.EMPTY;
        // The column is marked as a full-width list and given a container title from a string
        // resource. Its node-info handler receives the whole entry list so each row can be
        // described by position.
        ComponentBox accessibleBase = BoundsWrapper.role(BoxUtils.widthPercent(base, 100.0f), "android.widget.AbsListView");
        String title = StringResolver.getString(componentContext, 2132028249);
        ComponentBox titled = ViewHelpers3.withAccessibility(accessibleBase, AccessibilityRole.CONTAINER_TITLE, title);
        IndexedLambda indexed = IndexedLambda.newInstance(entries, 99);
        AccessibilityRole role;
        AccessibilityRole nodeRole = role = AccessibilityRole.ON_INITIALIZE_ACCESSIBILITY_NODE_INFO;
        ComponentBox titledHandler = ViewHelpers3.withAccessibility(titled, role, indexed);
        ArrayList rows = CollectionFactory.newArrayList();
        int index = 0;
        for (Object entry : entries) {
            int nextIndex = index + 1;
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ActionDrawerItem drawerItem = (ActionDrawerItem) entry;
            int tintColorResId = drawerItem.tintColorResId;
            int iconResId = drawerItem.iconResId;
            Drawable drawable;
            // A zero icon resource or a drawable that fails to load leaves the icon without a
            // drawable; a loaded one is mirrored in right-to-left layouts.
            if (iconResId != 0 && (drawable = androidContext.getDrawable(iconResId)) != null) {
                if (RtlHelper.isRtl(androidContext)) {
                    drawable = DrawableMirror.mirror(drawable);
                }
            } else {
                drawable = null;
            }
            ComponentBuilder iconBuilder = BuiltComponent.create(ctx);
            iconBuilder.drawable(drawable);
            iconBuilder.marginRes(BorderPosition.ALL, drawerItem.secondaryResId);
            // With tinting on, a nonzero tintColorResId is resolved to a color; a zero one falls
            // back to visibilityPolicy.getSpacing.
            if (!drawerItem.tintDisabled) {
                iconBuilder.tint(tintColorResId != 0 ? androidContext.getColor(tintColorResId) : this.visibilityPolicy.getSpacing(androidContext));
            }
            AccessibilityBuilder labelBuilder = ViewState4.create(ctx, 0);
            String label = drawerItem.label;
            int length = label.length();
            // An empty label string means the text comes from labelResId, so providers that pass
            // an empty label must supply a label resource.
            if (length == 0) {
                labelBuilder.textRes(drawerItem.labelResId);
            } else {
                labelBuilder.text(label);
            }
            ActionSourceType menuType = drawerItem.menuType;
            ActionSourceType micDrop = ActionSourceType.MICDROP;
            // MICDROP rows stretch the label to full width, center it and, further down, allow two
            // lines instead of one.
            if (menuType == micDrop) {
                labelBuilder.widthPercent(100.0f);
                labelBuilder.textAlignment(Layout.Alignment.ALIGN_CENTER);
            }
            // The content description needs a plain string, so an empty label is resolved from
            // labelResId here as well.
            if (length == 0) {
                label = StringResolver.getString(componentContext, drawerItem.labelResId);
            }
            // Below API 34, only the first row's description goes through an extra format
            // resource. For example, with three entries only index 0 is changed, and on API 34 or
            // higher none is.
            if (!sdkAtLeast34 && index == 0) {
                label = StringResolver.formatString(componentContext, label, 2132028250);
            }
            ComponentBox itemBase = BackgroundBuilder.clickable(base, true);
            Object[] args = new Object[1];
            KeyEventPromptLambda prompt = new KeyEventPromptLambda(0, drawerItem, componentContext, this);
            args[0] = prompt;
            DefaultValueSupplier supplier = new DefaultValueSupplier(76);
            MountCallback callback = new MountCallback(prompt);
            BinderType binder = BinderType.VIEW_MOUNT_BINDER;
            Binding binding = BindingFactory.create(callback, args, supplier);
            ComponentBox bound = itemBase.then(base.addModifier(new AccessibilityDelegate(binder, binding)));
            int lines = 1;
            if (menuType == micDrop) {
                lines = 2;
            }
            labelBuilder.maxLines(lines);
            labelBuilder.ellipsize(TextUtils.TruncateAt.END);
            labelBuilder.textSize(this.visibilityPolicy.getTextSize(androidContext));
            labelBuilder.lineHeightRes(2132410397);
            labelBuilder.typeface(TypefaceLoader.load(androidContext, LazyMode.SECONDARY));
            ViewState4 labelComponent = labelBuilder.buildText();
            ComponentBox badgeBase = base;
            int badgeRes = drawerItem.badgeResId;
            // A nonzero badgeResId is resolved to a color and drawn as the row background; zero
            // leaves the base box unchanged.
            if (badgeRes != 0) {
                badgeBase = base.then(BackgroundBuilder.colorBackground(StringResolver.resolveColor(componentContext, badgeRes), base));
            }
            ComponentBox padded = BoxUtils.minHeight(badgeBase, StringResolver.getDimension(componentContext, 2132410396));
            Float scale = 1.0f;
            long zeroBits = Double.doubleToRawLongBits(0.0);
            ComponentBox sized = BoundsReader.withScale(padded, new Dimension2(zeroBits), scale, scale, null);
            long padding = StringResolver.getDimension(componentContext, 2132410368);
            Dimension2 paddingDim = new Dimension2(padding);
            long spacing = StringResolver.getDimension(componentContext, 2132410382);
            // Click and long click both map to a DrawerItemAction for this item, told apart by
            // codes 107 and 108. The row also gets the Button role and the label as its content
            // description.
            ComponentBox bounded = BoundsWrapper.contentDescription(ComponentPadding.onLongClick(BackgroundBuilder.onClick(BoundsWrapper.role(BoxUtils.applyPadding(sized, null, paddingDim, null, null, new Dimension2(spacing), null, null,
                    null, null), "android.widget.Button"), new DrawerItemAction(107, drawerItem, componentContext, this)), new DrawerItemAction(108, drawerItem, componentContext, this),
                    0.0f, 0.0f), label);
            // GridSpec carries this row's position into the per-row accessibility node info, and
            // every row receives the same fixed tag.
            GridSpec gridSpec = new GridSpec(index, 8);
            ComponentBox menuItem = BackgroundBuilder.withTag(bounded.addModifier(new AccessibilityDelegate(nodeRole, gridSpec)), "action_drawer_menu_item");
            ComponentBuilder2 rowBuilder = ComponentBuilderFactory.create(ctx);
            Alignment3 centerAlign = Alignment3.CENTER;
            Alignment2 childAlignment = Alignment2.FLEX_START;
            ArrayList rowChildren = new ArrayList();
            iconBuilder.prepare();
            BuiltComponent builtIcon = iconBuilder.component;
            // The icon component is added only if the builder produced one after prepare; the
            // label always follows it.
            if (builtIcon != null) {
                rowChildren.add(builtIcon);
            }
            rowChildren.add(labelComponent);
            rowBuilder.content(new ComponentResult(menuItem, null, null, null, centerAlign, childAlignment, null, null, rowChildren, false));
            ClickBinder4.apply(rowBuilder, bound);
            rows.add(rowBuilder.buildRow());
            index = nextIndex;
        }
        root.child(new ColumnComponent(titledHandler, null, null, null, null, null, mainAlignment, null, null, rows, false));
        ClickBinder4.apply(root, this.rootStyle);
        return DrawableFactory.wrapWithServices(root.build(), null, ds);
    }
}
