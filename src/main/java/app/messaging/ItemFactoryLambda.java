/*
 * One two-argument factory maps a pair of inputs to a UI item or component, choosing among five
 * builders by switching_field. Branches 0 to 2 turn ItemData into suggested or JTBD list items.
 * They take the session, color scheme, surface and actions from a shared SourceConfig and the
 * source id from a ParentHolder. Each call also reads and advances a shared IntBox, so successive
 * calls get consecutive indexes. Branches 3 and 4 build media sections or per-click components
 * from a PageLoaderComponent or ListState, a Drawable, a ComponentBox and a key-to-box Map. The
 * four captured objects are reinterpreted in each branch, so the creator must pass the types that
 * branch casts to. Unknown selectors return null.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ItemFactoryLambda extends LambdaBase implements Function2 {
    public final int switching_field;
    /**
     * SourceConfig in branches 0 to 2, PageLoaderComponent in branch 3, ListState in branch 4.
     */
    public final Object $holder$inlined;
    /**
     * IntBox index counter in branches 0 to 2; a Map from key to ComponentBox in branches 3 and 4.
     */
    public final Object $indexCounter$inlined;
    /**
     * ParentHolder supplying sourceId in branches 0 to 2; the Drawable in branches 3 and 4.
     */
    public final Object $context$inlined;
    /**
     * The session in branches 0 to 2; a ComponentBox in branches 3 and 4.
     */
    public final Object $config$inlined;

    public ItemFactoryLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        super(2);
        this.switching_field = i;
        // Parameter order differs from field order: the first two arguments become context and
        // config, the last two holder and indexCounter.
        this.$holder$inlined = obj3;
        this.$indexCounter$inlined = obj4;
        this.$context$inlined = obj;
        this.$config$inlined = obj2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0: {
                ItemData itemData = (ItemData) p2;
                NullChecks.checkNotNull(p1);
                NullChecks.checkArgumentNotNull(itemData);
                // Post-increment hands out the current value and advances the shared counter; with
                // element at 0 this item gets index 0 and the next call gets 1.
                int index = ((IntBox) this.$indexCounter$inlined).element++;
                FbUserSession fbUserSession = (FbUserSession) this.$config$inlined;
                SourceConfig sourceConfig = (SourceConfig) this.$holder$inlined;
                MigColorScheme migColorScheme = sourceConfig.colorScheme;
                long id = itemData.id;
                Uri uri = itemData.uri;
                String rawLabel = itemData.rawLabel;
                // A null label becomes an empty string; subtitle and description keep their nulls.
                String label = rawLabel == null ? "" : rawLabel;
                String subtitle = itemData.subtitle;
                String description = itemData.description;
                boolean flagged = itemData.flagged;
                Integer count = itemData.count;
                // A count is shown only from 100 up: 99 or null gives null, while 100 stays 100.
                Integer shownCount = count == null || count.intValue() < 100 ? null : count;
                String badge = itemData.badge;
                // Branch 0 tags its items SUGGESTED; branches 1 and 2 use JTBD.
                SectionName sectionName = SectionName.SUGGESTED;
                AgentSurface agentSurface = sourceConfig.surface;
                String footer = itemData.footer;
                ItemActions itemActions = sourceConfig.actions;
                ItemMedia media = itemData.media;
                String sourceId = ((ParentHolder) this.$context$inlined).holderData.sourceId;
                NullChecks.checkNotNull(fbUserSession);
                NullChecks.checkArgumentNotNull(migColorScheme);
                NullChecks.checkParameterNotNull(itemActions, 15);
                NullChecks.checkParameterNotNull(sourceId, 17);
                // Fields are assigned one by one, so every value must already have passed the
                // checks above.
                SuggestedItem suggestedItem = new SuggestedItem();
                suggestedItem.session = fbUserSession;
                suggestedItem.colorScheme = migColorScheme;
                suggestedItem.index = index;
                suggestedItem.id = id;
                suggestedItem.uri = uri;
                suggestedItem.label = label;
                suggestedItem.subtitle = subtitle;
                suggestedItem.description = description;
                suggestedItem.flagged = flagged;
                suggestedItem.count = shownCount;
                suggestedItem.badge = badge;
                suggestedItem.variant = 2;
                suggestedItem.section = sectionName;
                suggestedItem.surface = agentSurface;
                suggestedItem.footer = footer;
                suggestedItem.actions = itemActions;
                suggestedItem.media = media;
                suggestedItem.sourceId = sourceId;
                suggestedItem.provider = ProviderFactory.get(82375);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return suggestedItem;
            }
            case 1: {
                ItemData itemData = (ItemData) p2;
                // This branch makes no explicit null checks; a null itemData fails with
                // NullPointerException at the first field read, and the comparison result fills
                // the last two constructor arguments.
                boolean same = CollectionFactory.isSame(p1, itemData);
                int index = ((IntBox) this.$indexCounter$inlined).element++;
                FbUserSession fbUserSession = (FbUserSession) this.$config$inlined;
                SourceConfig sourceConfig = (SourceConfig) this.$holder$inlined;
                MigColorScheme migColorScheme = sourceConfig.colorScheme;
                long id = itemData.id;
                Uri uri = itemData.uri;
                String description = itemData.description;
                String subtitle = itemData.subtitle;
                String extra = itemData.extra;
                boolean flagged = itemData.flagged;
                Integer count = itemData.count;
                Integer shownCount = count == null || count.intValue() < 100 ? null : count;
                String badge = itemData.badge;
                SectionName sectionName = SectionName.JTBD;
                AgentSurface agentSurface = sourceConfig.surface;
                String footer = itemData.footer;
                ItemActions itemActions = sourceConfig.actions;
                String tag = itemData.tag;
                ItemMedia media = itemData.media;
                String sourceId = ((ParentHolder) this.$context$inlined).holderData.sourceId;
                // The constructor is positional, so the argument order here must track JtbdItem's
                // parameter list exactly.
                return new JtbdItem(uri, media, agentSurface, sectionName, fbUserSession, itemActions, migColorScheme, shownCount, description, subtitle, extra, badge, footer, tag, sourceId, index, 2, id, flagged, same, same);
            }
            case 2: {
                ItemData itemData = (ItemData) p2;
                NullChecks.checkNotNull(p1);
                NullChecks.checkArgumentNotNull(itemData);
                // Branch 2 shares the same counter; unlike branch 0 it carries no count, flag or
                // media and sets a caption instead.
                int index = ((IntBox) this.$indexCounter$inlined).element++;
                FbUserSession fbUserSession = (FbUserSession) this.$config$inlined;
                SourceConfig sourceConfig = (SourceConfig) this.$holder$inlined;
                MigColorScheme migColorScheme = sourceConfig.colorScheme;
                long id = itemData.id;
                Uri uri = itemData.uri;
                String rawLabel = itemData.rawLabel;
                String label = rawLabel == null ? "" : rawLabel;
                String subtitle = itemData.subtitle;
                String description = itemData.description;
                String badge = itemData.badge;
                SectionName sectionName = SectionName.JTBD;
                AgentSurface agentSurface = sourceConfig.surface;
                String footer = itemData.footer;
                ItemActions itemActions = sourceConfig.actions;
                String caption = itemData.caption;
                String sourceId = ((ParentHolder) this.$context$inlined).holderData.sourceId;
                NullChecks.checkNotNull(fbUserSession);
                NullChecks.checkArgumentNotNull(migColorScheme);
                NullChecks.checkParameterNotNull(itemActions, 13);
                NullChecks.checkParameterNotNull(sourceId, 15);
                JtbdItemBuilder jtbdItemBuilder = new JtbdItemBuilder();
                jtbdItemBuilder.session = fbUserSession;
                jtbdItemBuilder.colorScheme = migColorScheme;
                jtbdItemBuilder.index = index;
                jtbdItemBuilder.id = id;
                jtbdItemBuilder.uri = uri;
                jtbdItemBuilder.label = label;
                jtbdItemBuilder.subtitle = subtitle;
                jtbdItemBuilder.description = description;
                jtbdItemBuilder.badge = badge;
                jtbdItemBuilder.variant = 2;
                jtbdItemBuilder.section = sectionName;
                jtbdItemBuilder.surface = agentSurface;
                jtbdItemBuilder.footer = footer;
                jtbdItemBuilder.actions = itemActions;
                jtbdItemBuilder.caption = caption;
                jtbdItemBuilder.sourceId = sourceId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return jtbdItemBuilder;
            }
            case 3: {
                MediaItemClick mediaItemClick = (MediaItemClick) p2;
                // The comparison result becomes the section's final flag.
                boolean matches = RuntimeHelpers.matches(p1, mediaItemClick);
                PageLoaderComponent pageLoaderComponent = (PageLoaderComponent) this.$holder$inlined;
                boolean isAutoplay = pageLoaderComponent.isAutoplay;
                String sectionId = pageLoaderComponent.sectionId;
                // The box is looked up by the click's mapKey; an absent key passes null on to the
                // section.
                ComponentBox componentBox = (ComponentBox) ((Map) this.$indexCounter$inlined).get(mediaItemClick.mapKey);
                Function1 onItemClick = pageLoaderComponent.onItemClick;
                int itemIndex = pageLoaderComponent.itemIndex;
                SectionItem sectionItem = pageLoaderComponent.sectionItem;
                AutoplayCoordinator autoplayCoordinator = pageLoaderComponent.autoplayCoordinator;
                Function1 onSecondaryItemClick = pageLoaderComponent.onSecondaryItemClick;
                Drawable drawable = (Drawable) this.$context$inlined;
                ComponentBox configBox = (ComponentBox) this.$config$inlined;
                return new ImagineMediaSection(drawable, configBox, componentBox, autoplayCoordinator, sectionItem, mediaItemClick, sectionId, onItemClick, onSecondaryItemClick, itemIndex, isAutoplay, matches);
            }
            case 4: {
                ClickEvent clickEvent = (ClickEvent) p2;
                // Stored as 1 or 0 because it also serves as a check argument below; the boolean
                // form feeds highlighted and the media section flag.
                int matched = RuntimeHelpers.isEquivalent(p1, clickEvent) ? 1 : 0;
                // Dispatch follows instanceof order: ItemModel, ToggleClick, MediaItemClick,
                // DrawableClick, then a fallback; an object matching several types takes the first
                // branch that fits.
                boolean isItemModel = clickEvent instanceof ItemModel;
                int position = 0;
                Component2 component;
                if (isItemModel) {
                    ListState listState = (ListState) this.$holder$inlined;
                    Iterator it = listState.items.iterator();
                    while (it.hasNext() && !((ClickEvent) it.next()).key.equals(clickEvent.key)) {
                    }
                    ItemModel itemModel = (ItemModel) clickEvent;
                    Function1 onSelect = listState.onSelect;
                    SectionItem sectionItem = listState.sectionItem;
                    ColorToken colorToken = ColorToken.DEFAULT;
                    BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                    NullChecks.checkParameterNotNull(onSelect, matched);
                    NullChecks.requireFieldNotNull(sectionItem);
                    ItemComponent itemComponent = new ItemComponent();
                    component = itemComponent;
                    itemComponent.item = itemModel;
                    itemComponent.onSelect = onSelect;
                    itemComponent.styleRes = 2132018702;
                    itemComponent.colorToken = colorToken;
                    itemComponent.style = baseStyle;
                    itemComponent.sectionItem = sectionItem;
                } else if (clickEvent instanceof ToggleClick) {
                    ListState listState = (ListState) this.$holder$inlined;
                    Iterator it = listState.items.iterator();
                    // Position is the index of the first item whose itemId equals the click's
                    // itemKey; with ids a, b, c and key b it is 1, and with no match it is -1.
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (((ItemModel) it.next()).itemId.equals(((ToggleClick) clickEvent).itemKey)) {
                            break;
                        }
                        position++;
                    }
                    ToggleClick toggleClick = (ToggleClick) clickEvent;
                    Function1 onClick = listState.onClick;
                    Function1 onLongClick = listState.onLongClick;
                    SectionItem sectionItem = listState.sectionItem;
                    NullChecks.checkParameterNotNull(onClick, matched);
                    NullChecks.requireNotNull(onLongClick);
                    NullChecks.requireValueNotNull(sectionItem);
                    ToggleComponent toggleComponent = new ToggleComponent();
                    component = toggleComponent;
                    toggleComponent.item = toggleClick;
                    toggleComponent.onClick = onClick;
                    toggleComponent.onLongClick = onLongClick;
                    toggleComponent.index = position;
                    toggleComponent.sectionItem = sectionItem;
                    toggleComponent.highlighted = matched != 0;
                    toggleComponent.variant = 10;
                } else {
                    if (clickEvent instanceof MediaItemClick) {
                        ListState listState = (ListState) this.$holder$inlined;
                        Iterator it = listState.items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (((ItemModel) it.next()).itemId.equals(((MediaItemClick) clickEvent).itemKey)) {
                                break;
                            }
                            position++;
                        }
                        MediaItemClick mediaItemClick = (MediaItemClick) clickEvent;
                        Drawable drawable = (Drawable) this.$context$inlined;
                        ComponentBox componentBox = (ComponentBox) this.$config$inlined;
                        ComponentBox keyedBox = (ComponentBox) ((Map) this.$indexCounter$inlined).get(clickEvent.key);
                        Function1 onClick = listState.onClick;
                        SectionItem sectionItem = listState.sectionItem;
                        // Media clicks return straight away, with no autoplay coordinator, section
                        // id or secondary handler, and with autoplay off.
                        return new ImagineMediaSection(drawable, componentBox, keyedBox, null, sectionItem, mediaItemClick, null, onClick, null, position, false, matched != 0);
                    }
                    if (!(clickEvent instanceof DrawableClick)) {
                        // Any other click type gets an empty list component instead of null.
                        return UiFactory.createListComponentFlagged(BoxUtils.wrap(MountItemUtil.createDefault(), Clock4.zero()), CollectionFactory.newList(), false);
                    }
                    ListState listState = (ListState) this.$holder$inlined;
                    Iterator it = listState.items.iterator();
                    while (it.hasNext() && !((ItemModel) it.next()).itemId.equals(((DrawableClick) clickEvent).itemKey)) {
                    }
                    DrawableClick drawableClick = (DrawableClick) clickEvent;
                    Drawable drawable = (Drawable) this.$context$inlined;
                    ComponentBox componentBox = (ComponentBox) this.$config$inlined;
                    // Keyed by the click's key, not by its itemKey; a missing entry leaves
                    // parentBox null.
                    ComponentBox keyedBox = (ComponentBox) ((Map) this.$indexCounter$inlined).get(clickEvent.key);
                    Function1 onToggle = listState.onToggle;
                    NullChecks.checkParameterNotNull(drawable, matched);
                    NullChecks.requireNotNull(componentBox);
                    NullChecks.requireValueNotNull(onToggle);
                    DrawableComponent drawableComponent = new DrawableComponent();
                    component = drawableComponent;
                    drawableComponent.item = drawableClick;
                    drawableComponent.drawable = drawable;
                    drawableComponent.box = componentBox;
                    drawableComponent.parentBox = keyedBox;
                    drawableComponent.onToggle = onToggle;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The shared return for the item, toggle and drawable components; the media and
                // fallback cases have already returned.
                return component;
            }
            default:
                // Selectors outside 0 to 4 yield null.
                return null;
        }
    }
}
