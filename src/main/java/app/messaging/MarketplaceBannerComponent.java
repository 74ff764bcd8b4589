/*
 * Renders a marketplace listing banner as a Litho component. It has a row with a seller-type icon,
 * one or two text lines taken from the item model and an optional overflow button, above an
 * optional row of action buttons, all inside a themed border column. Props arrive as public
 * fields, and renderLayout copies them into locals before it builds anything. Clicks come back
 * through handleEvent, keyed by the event ids that renderLayout registers: the row click runs one
 * banner action, while the overflow click and external actions open a sheet of option actions
 * built by dispatchBannerActions. renderLayout and dispatchBannerActions both send analytics
 * events that carry the product id and the listing id resolved by findMatchingId, and they send
 * them only when the event is sampled.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class MarketplaceBannerComponent extends BaseComponent2 {

    /**
     * The caller sets props before rendering. Despite its name, showHeader set to true leaves out
     * the actions row, because renderLayout adds the ActionsComponent only when this flag is
     * false.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean showHeader;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public BannerAction bannerAction;
    /**
     * bannerActions feed the ActionsComponent row, while optionActions feed the overflow button
     * and the sheet that dispatchBannerActions builds.
     */
    @com.facebook.litho.annotations.Comparable(type = 2) @Prop(resType = ResType.NONE)
    public BannerAction[] bannerActions;
    @com.facebook.litho.annotations.Comparable(type = 2) @Prop(resType = ResType.NONE)
    public BannerAction[] optionActions;
    /**
     * schemeProvider supplies both the color scheme, which renderLayout reads several times, and
     * the thread theme used for the outer background.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public DataSource2 schemeProvider;
    /**
     * listingId is only compared against candidate ids by findMatchingId; it is never logged
     * directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public String listingId;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public ProductRef productRef;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public GraphQLOperationModel item;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    public MarketplaceBannerComponent() {
        super("MarketplaceBannerComponent");
    }

    // Returns whichever of the parent's id or the item's own id equals the given listing id.
    public static final String findMatchingId(GraphQLOperationModel item, String listingId) {
        // If either input is null, the result is null. The parent's tree root id is checked before
        // the item id. For example, with listingId "42", root id "7" and item id "42", the first
        // test fails and "42" comes back from the second; with item id "9", the result is null.
        if (item != null && listingId != null) {
            GraphQLOperationModel parentModel = item.getParentModel();
            GraphQLTreeNode graphQLTreeNode;
            String contentId;
            // A missing parent, a missing tree root or a missing root id all leave contentId null,
            // and null never equals the non-null listingId.
            if (parentModel == null || (graphQLTreeNode = parentModel.getTreeRoot()) == null || (contentId = graphQLTreeNode.getId()) == null) {
                contentId = null;
            }
            String itemId = ItemUtils.getItemId(item);
            if (listingId.equals(contentId)) {
                return contentId;
            }
            if (listingId.equals(itemId)) {
                return itemId;
            }
        }
        return null;
    }

    /**
     * Opens a sheet with one button per option action and logs analytics for it. optionActions
     * must be non-null. An empty array, or an Android context that is not an Activity, returns
     * before any button is built or any event is sent. itemId is the candidate listing id handed
     * to findMatchingId, not an id that has already been matched.
     */
    public static final void dispatchBannerActions(FbUserSession fbUserSession, GraphQLOperationModel graphQLOperationModel, ComponentContext2 componentContext, ProductRef productRef, ActionHandler actionHandler, String itemId, BannerAction[] optionActions) {
        int length = optionActions.length;
        // This early return also lets the two do-while loops below read index 0 without checking
        // the array first.
        if (length == 0) {
            return;
        }
        Context androidContext = componentContext.androidContext;
        // A null cast result ends the call, because the sheet needs an Activity to attach to.
        Activity activity = (Activity) ContextCast.castTo(androidContext, Activity.class);
        if (activity == null) {
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        // The product id is read once and captured by every button's click listener.
        String str = productRef != null ? ((GraphQLTreeNode) productRef).getId() : null;
        int i = 0;
        do {
            BannerAction bannerAction = optionActions[i];
            String label = bannerAction.getLabel(androidContext, fbUserSession);
            ButtonBuilder buttonBuilder = new ButtonBuilder(componentContext);
            FilledIconBuilder iconBuilderCreateWithLabel = FilledIconBuilder.createWithLabel(buttonBuilder, componentContext, label);
            IconBinder.bindIcon(MenuIcon.DEFAULT, buttonBuilder, iconBuilderCreateWithLabel);
            // Each listener receives its own action, the shared action handler and the product id,
            // so tapping a button runs that action for this product.
            buttonBuilder.onClick = new BannerActionClickListener(fbUserSession, componentContext, bannerAction, actionHandler, str, 0);
            builder.add(new ButtonItem(buttonBuilder));
        } while (++i < length);

        // Action ids are collected in array order, so each one gets its own analytics event below.
        ArrayList arrayList = CollectionUtils2.newArrayList();
        int i2 = 0;
        do {
            arrayList.add(((BaseBannerAction) optionActions[i2]).actionId);
        } while (++i2 < length);
        String id;
        // This is the same product id as str, read again for logging; it is null when productRef
        // or its id is null.
        if (productRef == null || (id = ((GraphQLTreeNode) productRef).getId()) == null) {
            id = null;
        }
        // When no id matches the listing, id2 is null and the listing field is logged as null.
        String id2 = findMatchingId(graphQLOperationModel, itemId);
        AnalyticsLogger analyticsLogger = AnalyticsLogger4.getApiGateway(fbUserSession);
        String strValidate = StringTable4.getStringByIndex(11);
        AnalyticsEvent3 analyticsEvent3CreateEvent = analyticsLogger.createEvent(strValidate);
        // The whole logging block, including the per-action events, runs only when this first
        // sheet event is sampled. The sheet itself is shown either way.
        if (analyticsEvent3CreateEvent.isSampled()) {
            analyticsEvent3CreateEvent.putString("uiComponent", StringTable4.getStringByIndex(1474));
            String strValidate2 = StringTable4.getStringByIndex(21);
            analyticsEvent3CreateEvent.putString("surface", strValidate2);
            analyticsEvent3CreateEvent.putLong("productItemID", id != null ? ProviderFactory.parseLong(id) : null);
            Long listingLong = id2 != null ? ProviderFactory.parseLong(id2) : null;
            String listingKey = BundleKeys.lookupString(23);
            analyticsEvent3CreateEvent.putLong(listingKey, listingLong);
            analyticsEvent3CreateEvent.putString("canonical_nav_chain", NavChainConstants.CANONICAL);
            analyticsEvent3CreateEvent.send();
            // Sends one more event per option action. Each shares the event name, surface, product
            // id and listing id of the first event and adds a referral component.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str4 = CollectionUtils2.nextElement(it);
                AnalyticsEvent3 analyticsEvent3CreateEvent2 = AnalyticsLogger4.getApiGateway(fbUserSession).createEvent(strValidate);
                analyticsEvent3CreateEvent2.isSampled();
                String uiComponent;
                // An action id that fails validation is logged as an error and reported as
                // unknown, so one bad id does not stop the rest from being logged.
                try {
                    uiComponent = StringTypeDefs.validate(str4);
                } catch (IllegalArgumentException e) {
                    Object[] logArgs = {str4};
                    Logger4.logError(StringTable4.getStringByIndex(900), e, StringTable4.getStringByIndex(877), logArgs);
                    uiComponent = "unknown";
                }
                analyticsEvent3CreateEvent2.putString("uiComponent", uiComponent);
                analyticsEvent3CreateEvent2.putString("referralUIComponent", StringTable4.getStringByIndex(111));
                analyticsEvent3CreateEvent2.putString("surface", strValidate2);
                analyticsEvent3CreateEvent2.putLong("productItemID", id != null ? ProviderFactory.parseLong(id) : null);
                analyticsEvent3CreateEvent2.putLong(listingKey, id2 != null ? ProviderFactory.parseLong(id2) : null);
                analyticsEvent3CreateEvent2.putString("canonical_nav_chain", NavChainConstants.CANONICAL);
                analyticsEvent3CreateEvent2.send();
            }
        }
        // The sheet is built from the buttons collected above, tied to the Activity and
        // dispatched. This happens after logging, whatever the sampling result.
        SectionBuilder sectionBuilderCreate = SectionFactory.create(componentContext);
        sectionBuilderCreate.activity = activity;
        SectionBinder.bind(sectionBuilderCreate, componentContext, builder);
        SectionFactory.dispatch(CallerContext.DEFAULT, sectionBuilderCreate);
    }

    @Override
    public Component2 renderLayout(ComponentContext2 componentContext) {
        FbUserSession fbUserSession = userSession;
        DataSource2 dataSource2 = schemeProvider;
        BannerAction[] bannerActionArr = bannerActions;
        boolean z = showHeader;
        String str = listingId;
        ProductRef productRef = this.productRef;
        BannerAction bannerAction = this.bannerAction;
        BannerAction[] bannerActionArr2 = optionActions;
        GraphQLOperationModel graphQLOperationModel = item;
        ListUtils.validateInputs(componentContext, fbUserSession, dataSource2, bannerActionArr);
        // These providers are looked up by numeric key. value serves icon resolvers, value2 gives
        // the theme object checked near the end, and value3 uses the same key as the action
        // handler that handleEvent fetches.
        IndexedValue value = IndexedValue.of(82375);
        LazyProvider6 value2 = LazyProvider6.of(82259);
        LazyProvider6 value3 = LazyProvider6.of(115047);
        // With no product reference there is no banner: the method returns null before any child
        // is built or any event is sent.
        if (productRef == null) {
            return null;
        }
        String id = ((GraphQLTreeNode) productRef).getId();
        // The listing id for logging is resolved once here and reused by the overflow impression
        // event.
        String strFindMatchingId = findMatchingId(graphQLOperationModel, str);
        RowBuilder rowBuilder = new RowBuilder(componentContext, null);
        Alignment3 alignment3 = Alignment3.CENTER;
        rowBuilder.alignItems = alignment3;
        rowBuilder.setPadding(BorderPosition.BOTTOM, 2132410372);

        SellerType sellerType = ItemUtils.getSellerType(graphQLOperationModel);
        // The title and subtitle text each come from the first of three lookups that yields a
        // value. A null result leaves that text row out.
        String str2 = (String) OptionalChain.start(graphQLOperationModel).or(TitleLookup1.INSTANCE).or(TitleLookup2.INSTANCE).or(TitleLookup3.INSTANCE).value;
        String str3 = (String) OptionalChain.start(graphQLOperationModel).or(SubtitleLookup1.INSTANCE).or(SubtitleLookup2.INSTANCE).or(SubtitleLookup3.INSTANCE).value;
        Resources res = componentContext.getResources();
        IconResolver2 iconResolver2 = (IconResolver2) value.get();
        IconType iconType = IconType.MARKETPLACE;
        int i = 2132345388;
        // The marketplace icon and its color resource are the defaults. A BSG seller switches
        // both, to the friends icon and a second color resource.
        if (sellerType == SellerType.BSG) {
            iconType = IconType.FRIENDS_GENERIC;
            i = 2132344872;
        }

        ComponentBuilder componentBuilder = BuiltComponent.create(componentContext);
        componentBuilder.init();
        componentBuilder.setBackgroundRes(2132410394);
        componentBuilder.setHeightRes(2132410394);
        ComponentHelpers.applyBuilderItem(componentBuilder, iconType, iconResolver2);
        componentBuilder.setAlpha(0.8f);
        componentBuilder.setScaleType(ImageView.ScaleType.CENTER);
        // The icon is drawn white (-1 is opaque white in ARGB) at 0.8 alpha, centered on a rounded
        // background filled with the chosen color.
        componentBuilder.setColor(-1);
        int color = res.getColor(i);
        componentBuilder.setBackground(ButtonBackgroundBuilder.createRounded(res.getDimensionPixelSize(2132410388), color));
        SizeEnum size = SizeEnum.MEDIUM;
        componentBuilder.setIconSize(size.getValue());
        componentBuilder.prepare();
        BuiltComponent component1 = componentBuilder.component;
        Preconditions2.requireComponent(component1);
        rowBuilder.addChild(component1);

        MigColorScheme colorScheme = dataSource2.getColorScheme();
        Alignment3 alignment32 = Alignment3.STRETCH;
        // The text column takes weight 1, so it fills the space left between the icon and any
        // overflow button.
        Modifier weightedModifier = BoundsReader.createWeighted(Modifier.Companion, null, 1.0f, null, null);
        ArrayList arrayList = CollectionUtils2.newArrayList();
        // The str3 row goes into the list before the str2 row. The list order is therefore the
        // subtitle-lookup text first, then the bold title-lookup text.
        if (str3 != null) {
            BottomSheetRowBuilder bottomSheetRowFactoryCreate = BottomSheetRowFactory.create(componentContext, 0);
            // Each text row is disabled and limited to one line, so it serves only as a label.
            bottomSheetRowFactoryCreate.setEnabled(false);
            bottomSheetRowFactoryCreate.setTitle(str3);
            bottomSheetRowFactoryCreate.setWeightedLayout();
            bottomSheetRowFactoryCreate.setSingleLine();
            bottomSheetRowFactoryCreate.setColorScheme(colorScheme);
            bottomSheetRowFactoryCreate.setMaxLines(1);
            bottomSheetRowFactoryCreate.setDivider();
            bottomSheetRowFactoryCreate.setWeight(1.0f);
            ListUtils.addBuilt(bottomSheetRowFactoryCreate, arrayList);
        }
        if (str2 != null) {
            BottomSheetRowBuilder bottomSheetRowFactoryCreate2 = BottomSheetRowFactory.create(componentContext, 0);
            bottomSheetRowFactoryCreate2.setEnabled(false);
            bottomSheetRowFactoryCreate2.setTitle(str2);
            bottomSheetRowFactoryCreate2.setTextStyle(TextStyle2.BODY_2_EMPHASIZED);
            bottomSheetRowFactoryCreate2.setBold();
            bottomSheetRowFactoryCreate2.setColorScheme(colorScheme);
            bottomSheetRowFactoryCreate2.setMaxLines(1);
            bottomSheetRowFactoryCreate2.setDivider();
            bottomSheetRowFactoryCreate2.finish();
            ListUtils.addBuilt(bottomSheetRowFactoryCreate2, arrayList);
        }
        rowBuilder.addChild(new Section(weightedModifier, null, null, null, alignment32, null, null, null, arrayList, false));
        // The row click carries the single bannerAction in its handler args, and the -40421984
        // case of handleEvent reads it back and executes it. Without a bannerAction the row gets
        // no click handler.
        if (bannerAction != null) {
            rowBuilder.setClickHandler(
                    componentContext.newEventHandler(MarketplaceBannerComponent.class,
                            "MarketplaceBannerComponent",
                            new Object[]{bannerAction}, -40421984));
        }
        // The overflow button appears only for a non-empty optionActions array. Its impression
        // event is sent during render, so each sampled render with options logs again.
        if (bannerActionArr2 != null && bannerActionArr2.length > 0) {
            value3.get();
            String referral = StringTable4.getStringByIndex(111);
            AnalyticsEvent3 analyticsEvent3CreateEvent = AnalyticsLogger4.getApiGateway(fbUserSession).createEvent(StringTable4.getStringByIndex(11));
            if (analyticsEvent3CreateEvent.isSampled()) {
                analyticsEvent3CreateEvent.putString("uiComponent", referral);
                analyticsEvent3CreateEvent.putString("referralUIComponent", referral);
                analyticsEvent3CreateEvent.putString("surface", StringTable4.getStringByIndex(21));
                analyticsEvent3CreateEvent.putLong("productItemID", id != null ? ProviderFactory.parseLong(id) : null);
                Long listingLong = strFindMatchingId != null ? ProviderFactory.parseLong(strFindMatchingId) : null;
                analyticsEvent3CreateEvent.putLong(BundleKeys.lookupString(23), listingLong);
                analyticsEvent3CreateEvent.putString("canonical_nav_chain", NavChainConstants.CANONICAL);
                analyticsEvent3CreateEvent.send();
            }

            IconResolver2 iconResolver23 = (IconResolver2) value.get();
            MigColorScheme colorScheme2 = dataSource2.getColorScheme();
            ComponentBuilder componentBuilder2 = BuiltComponent.create(componentContext);
            componentBuilder2.init();
            componentBuilder2.setBackgroundColorRes(android.R.color.transparent);
            componentBuilder2.setAlignment(alignment3);
            // The button passes the whole optionActions array, and the 193257300 case of
            // handleEvent uses it to open the sheet.
            componentBuilder2.setClickHandler(
                    componentContext.newEventHandler(MarketplaceBannerComponent.class,
                            "MarketplaceBannerComponent",
                            new Object[]{bannerActionArr2}, 193257300));
            // The same string resource sets the content description twice, once through the
            // builder and once directly on the component.
            componentBuilder2.setContentDescriptionRes(2132027649);
            String string = res.getString(2132027649);
            componentBuilder2.component.contentDescription = string;
            ComponentHelpers.applyBuilderItem(componentBuilder2, IconType.DOTS_3_HORIZONTAL, iconResolver23);
            componentBuilder2.setColor(colorScheme2.getTertiaryColor());
            componentBuilder2.setTrailingIconSize(size.getValue());
            componentBuilder2.prepare();
            BuiltComponent component2 = componentBuilder2.component;
            Preconditions2.requireComponent(component2);
            rowBuilder.addChild(component2);
        }

        // The inner column holds the banner row and, when showHeader is false, the actions row,
        // stretched to the column width.
        ColumnBuilder columnBuilder = new ColumnBuilder(componentContext, null, 0);
        columnBuilder.alignItems = alignment32;
        columnBuilder.addChildBuilder(rowBuilder);
        columnBuilder.setMarginRes(2132410411);
        columnBuilder.setPadding(BorderPosition.VERTICAL, 2132410381);

        // With showHeader false, bannerActions are drawn by an ActionsComponent, and its taps
        // return as the 1407332025 case of handleEvent.
        if (!z) {
            MigColorScheme colorScheme3 = dataSource2.getColorScheme();
            EventHandler events = componentContext.newEventHandler(MarketplaceBannerComponent.class, "MarketplaceBannerComponent", 1407332025);
            Preconditions2.requireColorScheme(colorScheme3);
            ActionsComponent actionsComponent = new ActionsComponent();
            actionsComponent.userSession = fbUserSession;
            actionsComponent.actions = bannerActionArr;
            actionsComponent.productRef = productRef;
            actionsComponent.scheme = colorScheme3;
            actionsComponent.args = events;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            columnBuilder.setContent(actionsComponent);
        }

        // The outer column only adds the themed border ring background, the defaults and a margin
        // around the inner column.
        ColumnBuilder columnBuilder2 = new ColumnBuilder(componentContext, null, 0);
        columnBuilder2.addChildBuilder(columnBuilder);
        Object themeProvider = value2.get();
        ThreadThemeInfo threadTheme = dataSource2.getThreadTheme();
        MigColorScheme colorScheme5 = dataSource2.getColorScheme();
        Preconditions2.requireValue(themeProvider, 0);
        Preconditions2.requireNonNullScheme(colorScheme5);
        // Thread theme color wins over the scheme's default when set.
        int i3 = (threadTheme == null || threadTheme.A0O == 0) ? colorScheme5.getBannerColor() : threadTheme.A0O;
        // A thread theme color of 0 counts as unset and falls back to getBannerColor.
        columnBuilder2.setBackground(ButtonBackgroundBuilder.createBorderRing(0.0f, i3, colorScheme5.getSelectedColor()));
        ComponentDefaults.applyDefaults(columnBuilder2);
        columnBuilder2.setMargin(((ComponentBuilderBase) columnBuilder2).resourceResolver.getDimen(2132410368));
        return columnBuilder2.build();
    }

    @Override
    public Object handleEvent(EventHandler eventHandler, Object obj) {
        ComponentContext2 context;
        BannerAction[] bannerActionArr;
        FbUserSession fbUserSession;
        DataSource2 dataSource2;
        String str;
        ProductRef productRef;
        GraphQLOperationModel graphQLOperationModel;
        ActionHandler actionHandler;
        BannerAction bannerAction;
        // The -40421984 case and a non-external action in the 1407332025 case break out of the
        // switch and reach the execute call at the end; every other path returns inside the
        // switch.
        switch (eventHandler.eventId) {
            case -1048037474:
                AtomicFlags.handleUnhandled(eventHandler, obj);
                return null;
            case -40421984: {
                EventDispatch dispatch = eventHandler.dispatch;
                Component2 component = dispatch.ref;
                context = dispatch.context;
                bannerAction = (BannerAction) eventHandler.args[0];
                fbUserSession = ((MarketplaceBannerComponent) component).userSession;
                RepeatingMode.validateWithIndexStrict(0, context, fbUserSession, bannerAction);
                break;
            }
            case 193257300: {
                EventDispatch dispatch = eventHandler.dispatch;
                Component2 component = dispatch.ref;
                context = dispatch.context;
                bannerActionArr = (BannerAction[]) eventHandler.args[0];
                MarketplaceBannerComponent marketplaceBannerComponent = (MarketplaceBannerComponent) component;
                fbUserSession = marketplaceBannerComponent.userSession;
                dataSource2 = marketplaceBannerComponent.schemeProvider;
                str = marketplaceBannerComponent.listingId;
                productRef = marketplaceBannerComponent.productRef;
                graphQLOperationModel = marketplaceBannerComponent.item;
                RepeatingMode.validateWithIndexStrict(0, context, fbUserSession, dataSource2);
                // A null or empty array is rejected here, before dispatchBannerActions would read
                // its length.
                Preconditions2.requireNonEmpty(bannerActionArr);
                actionHandler = (ActionHandler) ServiceLocator2.getService(115047);
                String id = productRef != null ? ((GraphQLTreeNode) productRef).getId() : null;
                String strValidate = StringTable4.getStringByIndex(111);
                // The overflow-menu impression is logged before the sheet is built.
                ActionHandler.logImpression(fbUserSession, strValidate, strValidate, id);
                dataSource2.getColorScheme();
                dispatchBannerActions(fbUserSession, graphQLOperationModel, context, productRef, actionHandler, str, bannerActionArr);
                return null;
            }
            // Handles ActionsComponent taps; the event object carries the tapped action and its
            // label.
            case 1407332025: {
                StatusLabel status = (StatusLabel) obj;
                EventDispatch dispatch = eventHandler.dispatch;
                Component2 component = dispatch.ref;
                context = dispatch.context;
                bannerAction = status.status;
                String label = status.label;
                MarketplaceBannerComponent marketplaceBannerComponent = (MarketplaceBannerComponent) component;
                fbUserSession = marketplaceBannerComponent.userSession;
                dataSource2 = marketplaceBannerComponent.schemeProvider;
                str = marketplaceBannerComponent.listingId;
                productRef = marketplaceBannerComponent.productRef;
                graphQLOperationModel = marketplaceBannerComponent.item;
                bannerActionArr = marketplaceBannerComponent.optionActions;
                RepeatingMode.validateWithIndexStrict(0, context, fbUserSession, dataSource2);
                Preconditions2.requireNonNull(bannerAction);
                actionHandler = (ActionHandler) ServiceLocator2.getService(115047);
                String id2;
                if (productRef != null) {
                    id2 = ((GraphQLTreeNode) productRef).getId();
                } else {
                    id2 = null;
                }
                // Every tap logs the action id and label, whatever kind of action it is.
                ActionHandler.logImpression(fbUserSession, ((BaseBannerAction) bannerAction).actionId, label, id2);
                // An external action opens the option sheet instead of being executed; with
                // optionActions null, nothing more happens. Any other action breaks out and is
                // executed below.
                if (bannerAction instanceof ExternalAction) {
                    if (bannerActionArr != null) {
                        ActionHandler.logEvent(fbUserSession, IntConstants.ACTION_TYPE_BANNER, id2);
                        dataSource2.getColorScheme();
                        dispatchBannerActions(fbUserSession, graphQLOperationModel, context, productRef, actionHandler, str, bannerActionArr);
                        return null;
                    }
                    return null;
                }
                break;
            }
            default:
                return null;
        }
        // Only the row click and non-external action taps reach this line, with context and
        // bannerAction set by their cases.
        bannerAction.execute(fbUserSession, context.androidContext);
        return null;
    }

    @Override
    public final Object[] getProps() {
        // Lists all nine @Prop fields, so a prop added to the class belongs in this array too.
        return new Object[]{bannerActions, bannerAction, userSession, productRef, showHeader, item, optionActions, schemeProvider, listingId};
    }
}
