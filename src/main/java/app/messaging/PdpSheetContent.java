/*
 * Renders the product details sheet as a three-argument composable lambda whose inputs all arrive
 * through the constructor as final fields. When hydration has failed, invoke shows only the header
 * and a retry button. Otherwise it builds a sheet column that holds a hero-image box with the
 * header overlaid, followed by a padded content column of product sections. Each optional section
 * opens its own replace group in both branches, and every start is matched by an endGroup, so the
 * composer's group structure stays aligned whether or not the section shows. The sectionModifier
 * helper gives most sections remembered per-key state, and the wrapper callbacks built here are
 * remembered and rebuilt only when what they capture changes.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Alignment;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.PdpHeader;
import com.meta.hatch.shopping.model.PdpImage;
import com.meta.hatch.shopping.model.PdpLocation;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;
import com.meta.hatch.shopping.model.PdpSellerReview;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Composable content of the product details sheet. */
public final class PdpSheetContent extends LambdaBase implements Function3 {
    /**
     * Chooses the layout: FAILED takes the short retry path, LOADED combined with
     * hasHydrationFailure adds an inline retry, UNAVAILABLE adds a notice, and HYDRATING appends a
     * spinner at the bottom.
     */
    public final HydrationState hydration;
    /**
     * Composable slot drawn at the top of the failure path and aligned over the hero image in the
     * normal path.
     */
    public final Function3 header;
    /**
     * Retry callback wired to both the full-failure button and the inline button shown after a
     * partial hydration failure.
     */
    public final Function0 onRetry;
    public final AnalyticsContext analytics;
    public final ImmutableMap productMetadata;
    public final ProductDetailsPresentation presentation;
    /**
     * Appended to the impression key, so each sheet instance logs separately even when it shows
     * the same product.
     */
    public final long sheetInstanceKey;
    /**
     * A non-empty list shows the action row; the buy and add-to-cart flags below only reach that
     * row.
     */
    public final List actions;
    public final boolean isBuying;
    public final boolean isBuyEnabled;
    public final boolean buyFailed;
    public final boolean isAddingToCart;
    public final boolean addToCartFailed;
    public final String botName;
    public final Function1 onAction;
    public final SuspendFunction2 onRelatedProductClick;
    public final String hostMessageId;
    /**
     * Passed to the hero image section alongside the first URL from the product info's image list.
     */
    public final ImmutableList imageUrls;
    public final String productName;
    public final SuspendFunction2 onSelectHeroImage;
    /**
     * Only takes effect together with a LOADED hydration state, where it adds an inline retry
     * button under the title.
     */
    public final boolean hasHydrationFailure;
    public final PdpPrice currentPrice;
    public final PdpPrice originalPrice;
    /**
     * Passed through to the price row with both prices; the row is skipped entirely when
     * currentPrice is null.
     */
    public final Integer percentOff;
    public final ImmutableMap selections;
    public final SuspendFunction2 onSelect;
    public final AnalyticsLogger interactionLogger;
    /**
     * Separate from the product info images; only its first entry's url is used, as the thumbnail
     * for the reviews section.
     */
    public final List images;

    /**
     * Stores every argument unchanged with no checks; invoke reads the fields on each composition.
     */
    public PdpSheetContent(AnalyticsLogger interactionLogger, PdpPrice currentPrice, PdpPrice originalPrice, ProductDetailsPresentation presentation, AnalyticsContext analytics, HydrationState hydration, Integer percentOff, String botName, String hostMessageId, String productName, List actions, List images, Function0 onRetry, Function1 onAction, SuspendFunction2 onRelatedProductClick, SuspendFunction2 onSelectHeroImage, SuspendFunction2 onSelect, Function3 header, ImmutableList imageUrls, ImmutableMap productMetadata, ImmutableMap selections, long sheetInstanceKey, boolean isBuying, boolean isBuyEnabled, boolean buyFailed, boolean isAddingToCart, boolean addToCartFailed, boolean hasHydrationFailure) {
        // The arity of 3 matches Function3's invoke(scope, composer, changed).
        super(3);
        this.hydration = hydration;
        this.header = header;
        this.onRetry = onRetry;
        this.analytics = analytics;
        this.productMetadata = productMetadata;
        this.presentation = presentation;
        this.sheetInstanceKey = sheetInstanceKey;
        this.actions = actions;
        this.isBuying = isBuying;
        this.isBuyEnabled = isBuyEnabled;
        this.buyFailed = buyFailed;
        this.isAddingToCart = isAddingToCart;
        this.addToCartFailed = addToCartFailed;
        this.botName = botName;
        this.onAction = onAction;
        this.onRelatedProductClick = onRelatedProductClick;
        this.hostMessageId = hostMessageId;
        this.imageUrls = imageUrls;
        this.productName = productName;
        this.onSelectHeroImage = onSelectHeroImage;
        this.hasHydrationFailure = hasHydrationFailure;
        this.currentPrice = currentPrice;
        this.originalPrice = originalPrice;
        this.percentOff = percentOff;
        this.selections = selections;
        this.onSelect = onSelect;
        this.interactionLogger = interactionLogger;
        this.images = images;
    }

    /** Attaches remembered per-section state, keyed by {@code key}, to {@code modifier}. */
    public static final Modifier sectionModifier(Composer composer, Modifier modifier, Object key) {
        boolean keyChanged = composer.changed(key);
        Composer composerImpl = (Composer) composer;
        Object floatState = composerImpl.rememberedValue();
        // ComposerEmpty.EMPTY marks a slot that has never been written, so first composition
        // always builds the state.
        if (keyChanged || floatState == ComposerEmpty.EMPTY) {
            floatState = HatchChatUtils.rememberFloat(composerImpl, 0.0F);
        }
        boolean stateChanged = composer.changedInstance(floatState);
        Object sectionState = composerImpl.rememberedValue();
        if (stateChanged || sectionState == ComposerEmpty.EMPTY) {
            sectionState = SectionStateFactory.create(floatState, null, 31);
            composerImpl.updateRememberedValue(sectionState);
        }
        // Keyed on both values, so the effect restarts when either the section state or the key
        // changes.
        LayoutHelpers.launchEffect(composer, sectionState, key);
        // Converts 12 dp using the current density; on a density of 2.0 this gives 24 px, and a
        // density change rebuilds the block below.
        float offsetPx = BrowserHelpers.getBrowserSettings(composerImpl).toPx(12.0F);
        // Combines the offset comparison with the float-instance check, so the block is rebuilt if
        // either one changed.
        boolean offsetChanged = UiHelpers2.changedWithFlag(composer, offsetPx, composer.changedInstance(floatState));
        Object block = composerImpl.rememberedValue();
        if (offsetChanged || block == ComposerEmpty.EMPTY) {
            block = new WebPaddingLambda(floatState, offsetPx, 2);
            composerImpl.updateRememberedValue(block);
        }
        return ModifierSelector.withState(modifier, block);
    }

    /**
     * Emits the sheet UI, or skips the whole group when LayoutHelpers.shouldCompose, given the
     * change flags masked with 0x11 and compared against 16, reports that nothing needs
     * recomposing. Always returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (LayoutHelpers.shouldCompose(composer, changed, IntHelpers.differs(changed & 0x11, 16))) {
            // Full failure shows only the header and a full-width retry button padded by 24, and
            // none of the product sections.
            if (this.hydration == HydrationState.FAILED) {
                composer.startReplaceGroup(-54121868);
                Function3 header = this.header;
                LayoutHelpers.invokeContent(Modifier.Companion, composer, header, 6);
                String retryText = StringResources.get(composer, 2132024866);
                Function0 onRetry = this.onRetry;
                ButtonRow2.RetryButton(composer, PaddingModifier.padding(Modifiers.FILL_WIDTH, 24.0F), retryText, onRetry);
                LayoutHelpers.finishGroup(composer, false);
            } else {
                // Normal path: opens the group that encloses the whole sheet layout.
                Composer composerImpl = HatchChatUtils.startGroup(composer, -53843178, false);
                Modifier emptyModifier = Modifier.Companion;
                FillModifier fillWidth = Modifiers.FILL_WIDTH;
                HatchOrigin origin = HatchOrigin.SHOPPING;
                AnalyticsSurface surface = AnalyticsSurface.SHOPPING;
                AnalyticsScreen screen = AnalyticsScreen.PDP;
                AnalyticsEventName eventName = AnalyticsEventName.PDP_SHEET;
                String sessionId = this.analytics.sessionId;
                ImmutableMap metadata = this.productMetadata;
                // Wraps the full-width modifier with impression logging for the sheet. The key
                // joins "pdp_sheet:", the product id, ":" and the instance key, so product "42" in
                // instance 7 logs as "pdp_sheet:42:7".
                Modifier sheetModifier = ImpressionLogger.impression(composer, fillWidth, eventName, origin, screen, null, surface, sessionId,
                        StringUtils2.concat("pdp_sheet:", this.presentation.productId, ":", this.sheetInstanceKey), metadata, 0.0F, 221622, 2948);
                // Copies fields into locals before the layout code, which then reads only these
                // locals.
                List actions = this.actions;
                ProductDetailsPresentation presentation = this.presentation;
                boolean isBuying = this.isBuying;
                boolean isBuyEnabled = this.isBuyEnabled;
                boolean buyFailed = this.buyFailed;
                boolean isAddingToCart = this.isAddingToCart;
                boolean addToCartFailed = this.addToCartFailed;
                String botName = this.botName;
                ImmutableMap productMetadata = this.productMetadata;
                Function1 onAction = this.onAction;
                SuspendFunction2 onRelatedProductClick = this.onRelatedProductClick;
                String hostMessageId = this.hostMessageId;
                HydrationState hydrationState = this.hydration;
                ImmutableList imageUrls = this.imageUrls;
                String productName = this.productName;
                SuspendFunction2 onSelectHeroImage = this.onSelectHeroImage;
                Function3 header = this.header;
                boolean hasHydrationFailure = this.hasHydrationFailure;
                Function0 onRetry = this.onRetry;
                PdpPrice currentPrice = this.currentPrice;
                PdpPrice originalPrice = this.originalPrice;
                Integer percentOff = this.percentOff;
                ImmutableMap selections = this.selections;
                SuspendFunction2 onSelect = this.onSelect;
                AnalyticsLogger interactionLogger = this.interactionLogger;
                List images = this.images;
                AnalyticsContext analytics = this.analytics;
                VerticalArrangement arrangement = ArrangementTokens.TOP;
                HorizontalAlignment startAlignment = AlignmentTokens.START;
                // Top-arranged, start-aligned column policy, reused by the content and variant
                // columns below.
                MeasurePolicy columnPolicy = ColumnLayouts.policy(arrangement, composer, startAlignment, 0);
                int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, sheetModifier);
                Function0 nodeFactory = ColorDefaults.CONSTRUCTOR;
                // Nodes can only be created through an applier, so composition throws here rather
                // than emitting without one.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw Throwables.createAndThrow();
                }
                // Emits the outer sheet column. The apply calls return setter handles that the
                // later nodes reuse through NodeUpdater.set, so this node must be created first.
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                SuspendFunction2 setPolicy = NodeUpdater.applyPolicy(composer, columnPolicy);
                SuspendFunction2 setLocals = ColorDefaults.SET_LOCALS;
                SuspendFunction2 setKeyHash = NodeUpdater.applyLocals(composer, locals, setLocals, keyHash);
                Function1 updateKeyHash = ColorDefaults.UPDATE_KEY_HASH;
                SuspendFunction2 setModifier = NodeUpdater.applyModifier(composer, materialized, updateKeyHash);
                // Box holding the hero image, with the header drawn over it; the false argument is
                // passed to boxPolicy unchanged.
                MeasurePolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                int boxKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierCompositor.materialize(composer, fillWidth);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, boxPolicy, setPolicy);
                NodeUpdater.set(composer, boxLocals, setLocals);
                NodeUpdater.setHash(composer, updateKeyHash, setKeyHash, boxKeyHash);
                NodeUpdater.set(composer, boxModifier, setModifier);
                OnboardingColors boxScope = OnboardingColors.INSTANCE;
                String productId = presentation.productId;
                PdpProductInfo info = presentation.productInfo;
                String productUrl = info.productUrl;
                ShoppingProductType type;
                // Browser-type products send a true flag to the hero section. type is kept for the
                // header row, the action row and the marketplace check below.
                boolean isBrowser = ObjectHelpers.areEqual(type = presentation.productType, ShoppingProductType.BROWSER);
                // Takes the first product-info image, or null when the list is empty, and passes
                // its url or null as the hero image.
                PdpImage heroImage = (PdpImage) ListUtils.firstOrNull(info.images);
                HeroImageSection.render(composer, null, productId, productUrl, heroImage != null ? heroImage.url : null, productName, onSelectHeroImage, imageUrls, 0, 128, isBrowser);
                // The header is aligned with the overlay token inside the box scope, so it is
                // drawn on top of the hero image.
                LayoutHelpers.invokeContent(boxScope.align(AlignmentTokens.OVERLAY, emptyModifier), composer, header, 0);
                // Closes the box node before the content column opens, so the content appears
                // below the hero image rather than inside it.
                UiComposerImpl.endGroup(composerImpl, true);
                // Content column with 20 of horizontal padding, which holds every section from the
                // header row down.
                Modifier contentPadding = PaddingModifier.padding(fillWidth, 20.0F, 0.0F);
                MeasurePolicy contentPolicy = ColumnLayouts.policy(arrangement, composer, startAlignment, 0);
                int contentKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier contentModifier = ModifierCompositor.materialize(composer, contentPadding);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, contentPolicy, setPolicy);
                NodeUpdater.set(composer, contentLocals, setLocals);
                NodeUpdater.setHash(composer, updateKeyHash, setKeyHash, contentKeyHash);
                NodeUpdater.set(composer, contentModifier, setModifier);
                PdpHeader pdpHeader = presentation.header;
                ProductDetailRows.headerRow(composer, null, type, pdpHeader.title, pdpHeader.subtitle, 0, 8);
                ProductDetailRows.title(composer, null, productName, 0, 2);
                // Inline retry after a partial failure. A FAILED state never reaches this branch
                // because it took the early path.
                if (hasHydrationFailure && hydrationState == HydrationState.LOADED) {
                    composer.startReplaceGroup(793394188);
                    String retryText = StringResources.get(composer, 2132024866);
                    ButtonRow2.RetryButton(composer, PaddingModifier.padding(fillWidth, 0.0F, 24.0F), retryText, onRetry);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    // The empty branch still opens and closes a group with its own key, so later
                    // groups keep stable positions when the retry row toggles.
                    composer.startReplaceGroup(793638282);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                if (hydrationState == HydrationState.UNAVAILABLE) {
                    composer.startReplaceGroup(793707226);
                    ProductDetailRows.unavailableNotice(composer, null, 0, 1);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(793753354);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                String subtitle = presentation.subtitle;
                // Skips both null and blank subtitles, so a subtitle of "  " renders nothing.
                if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                    composer.startReplaceGroup(793850849);
                    ProductDetailRows.subtitle(composer, null, subtitle, 0, 2);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(793850848);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // Both branches share the endGroup that follows; only the branch with a non-null
                // price emits a row.
                if (currentPrice == null) {
                    composer.startReplaceGroup(793918366);
                } else {
                    composer.startReplaceGroup(793918367);
                    ProductDetailRows.price(composer, null, currentPrice, originalPrice, percentOff, 0, 8);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Read once and used both for the top padding and for whether the variant picker
                // is emitted.
                boolean noVariants = presentation.getVariantGroups().isEmpty();
                // A 280 ms tween with standard easing drives the column's size animation, so
                // showing or hiding variants resizes smoothly. The clip keeps content inside the
                // bounds while the size changes.
                TweenAnimation tween = TweenAnimation.of(EasingCurve.STANDARD, 280, 0);
                Modifier clipped = Boxing.clip(emptyModifier);
                Alignment alignment = AlignmentTokens.CONTENT;
                SpacedAlignment sizeAnimation = new SpacedAlignment();
                sizeAnimation.animationSpec = tween;
                sizeAnimation.alignment = alignment;
                // The 16 of top padding applies only when variant groups exist, so an empty column
                // takes no space.
                Modifier variantsModifier = LayoutHelpers.animateContentSize(clipped, sizeAnimation).then(!noVariants ? PaddingModifier.padding(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F) : emptyModifier);
                MeasurePolicy variantsPolicy = ColumnLayouts.policy(arrangement, composer, startAlignment, 0);
                int variantsKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap variantsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier variantsMaterialized = ModifierCompositor.materialize(composer, variantsModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, variantsPolicy, setPolicy);
                NodeUpdater.set(composer, variantsLocals, setLocals);
                NodeUpdater.setHash(composer, updateKeyHash, setKeyHash, variantsKeyHash);
                NodeUpdater.set(composer, variantsMaterialized, setModifier);
                if (!noVariants) {
                    composer.startReplaceGroup(-992952701);
                    // The last flag is !isBuying, so it is false while a purchase is in progress;
                    // selections and onSelect pass through unchanged.
                    VariantSection.render(composer, sectionModifier(composer, emptyModifier, "variants"), presentation, onSelect, selections, 0, 0, !isBuying);
                } else {
                    composer.startReplaceGroup(-992659596);
                }
                // Closes both the variant replace group and the variants column node, since no
                // other endGroup follows for either.
                ComposeSupport.endGroups(composerImpl, false, true);
                if (!actions.isEmpty()) {
                    GroupStarter.start(composer, emptyModifier, 1626532454);
                    boolean actionsChanged = composer.changed(actions);
                    Object remembered = composerImpl.rememberedValue();
                    // The immutable copy of the actions is rebuilt only when the actions list
                    // changes or the slot is unset; otherwise the remembered copy is reused.
                    ImmutableList actionItems = (ImmutableList) (actionsChanged || remembered == ComposerEmpty.EMPTY ? HatchChatUtils.rememberItems(composerImpl, actions) : remembered);
                    ShoppingSecondaryAction secondaryAction = presentation.secondaryAction;
                    // The secondary label is null when the presentation has no secondary action.
                    String secondaryLabel = secondaryAction != null ? secondaryAction.label : null;
                    SerializerRef[] actionSerializers = PdpAction.CHILD_SERIALIZERS;
                    // Receives every buy and add-to-cart state flag along with the metadata, so
                    // those states are shown only when at least one action exists.
                    ProductDetailRows.actions(composer, null, type, productId, botName, secondaryLabel, onAction, actionItems, productMetadata, 8, 0, 4096, isBuying, isBuyEnabled, buyFailed, isAddingToCart, addToCartFailed);
                } else {
                    composer.startReplaceGroup(1627141728);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The marketplace link needs both the MARKETPLACE type and a non-null product URL;
                // a marketplace product without a URL shows no link.
                if (type == ShoppingProductType.MARKETPLACE && productUrl != null) {
                    boolean onActionChanged = GroupHelpers.startGroupChanged(composer, onAction, 1627289939);
                    Object remembered = composerImpl.rememberedValue();
                    // Remembered wrapper around onAction, rebuilt only when onAction changes, so
                    // the link does not get a new callback on every recomposition.
                    Function0 openListing = (Function0) (onActionChanged || remembered == ComposerEmpty.EMPTY ? ChatDispatchLambda.create(composerImpl, onAction, 85) : remembered);
                    ProductDetailRows.marketplaceLink(composer, PaddingModifier.padding(emptyModifier, 20.0F, 12.0F, 20.0F, 0.0F), productId, openListing, productMetadata, 0, 0);
                } else {
                    composer.startReplaceGroup(1627579200);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                String description = info.description;
                if (description == null) {
                    composer.startReplaceGroup(1627641354);
                } else {
                    GroupStarter.start(composer, emptyModifier, 1627641355);
                    // The section key "desc" gives the description its own remembered state in
                    // sectionModifier.
                    Modifier descModifier = sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "desc");
                    ConnectorIcon textStyle = ConnectorIcons.current(composer).body;
                    // The click handler captures both the logger and the presentation, so it is
                    // rebuilt when either one changes.
                    boolean clickChanged = ChangeHelpers.changedEither(composer, interactionLogger, presentation);
                    Object remembered = composerImpl.rememberedValue();
                    ConnectorText.render(composer, descModifier, null, textStyle, description,
                            (Function0) (clickChanged || remembered == ComposerEmpty.EMPTY ? ConnectorBrowserAction.create(composerImpl, interactionLogger, presentation, 148) : remembered), 3, 384, 16);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                ProductShippingReturns shippingReturns = presentation.shippingReturns;
                // Rendered unconditionally, unlike the sections around it, and always given the
                // "shipping_returns" section state.
                ProductDetailRows.shippingReturns(composer, sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "shipping_returns"), shippingReturns, 0, 0);
                PdpRating rating = presentation.rating;
                // Requires at least one review; a rating whose reviewCount is 0 hides the section.
                if (rating != null && rating.reviewCount > 0) {
                    GroupStarter.start(composer, emptyModifier, 1628592125);
                    PdpImage firstImage = (PdpImage) ListUtils.firstOrNull(images);
                    String firstImageUrl = firstImage != null ? firstImage.url : null;
                    ProductDetailRows.reviews(composer, sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "reviews"), rating, productName, firstImageUrl, 0, 0);
                } else {
                    composer.startReplaceGroup(1628592124);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                List details = presentation.details;
                String detailsText = presentation.detailsText;
                // The section hides only when the list is empty and the text is null or blank;
                // either one alone is enough to show it. Here each branch closes its own group.
                if (details.isEmpty() && (detailsText == null || StringUtils.isBlank(detailsText))) {
                    composer.startReplaceGroup(1629403488);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    GroupStarter.start(composer, emptyModifier, 1629039269);
                    boolean detailsChanged = composer.changed(details);
                    Object remembered = composerImpl.rememberedValue();
                    // Remembered immutable copy of the details, rebuilt only when the list
                    // changes.
                    ImmutableList detailItems = (ImmutableList) (detailsChanged || remembered == ComposerEmpty.EMPTY ? HatchChatUtils.rememberItems(composerImpl, details) : remembered);
                    DetailsSection.render(composer, sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "details"), detailsText, detailItems, 0, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                PdpSeller seller = presentation.seller;
                // A seller is shown only when ImageUrls.hasContent accepts it; a null seller
                // short-circuits before that call.
                if (seller != null && ImageUrls.hasContent(seller)) {
                    GroupStarter.start(composer, emptyModifier, 1629503091);
                    boolean onActionChanged = composer.changed(onAction);
                    Object remembered = composerImpl.rememberedValue();
                    // Remembered wrapper around onAction, rebuilt when onAction changes, and
                    // passed with the analytics context so the seller section can dispatch
                    // actions.
                    Function1 sellerAction = (Function1) (onActionChanged || remembered == ComposerEmpty.EMPTY ? HatchDispatchFunction2.create(composerImpl, onAction, 95) : remembered);
                    SellerSection.render(composer, sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "seller"), seller, analytics, productId, productUrl, sellerAction, 0, 0);
                } else {
                    composer.startReplaceGroup(1629503090);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Read from presentation.sections; an empty list emits only the placeholder group.
                List sellerReviews = presentation.sections;
                if (!sellerReviews.isEmpty()) {
                    GroupStarter.start(composer, emptyModifier, 1630040073);
                    boolean reviewsChanged = composer.changed(sellerReviews);
                    Object remembered = composerImpl.rememberedValue();
                    ImmutableList reviewItems = (ImmutableList) (reviewsChanged || remembered == ComposerEmpty.EMPTY ? HatchChatUtils.rememberItems(composerImpl, sellerReviews) : remembered);
                    Modifier reviewsModifier = sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "seller_reviews");
                    SerializerRef[] reviewSerializers = PdpSellerReview.CHILD_SERIALIZERS;
                    SellerReviewsSection.render(composer, reviewsModifier, reviewItems, 8, 0);
                } else {
                    composer.startReplaceGroup(1630400448);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                PdpLocation location = presentation.location;
                // A null location emits only the placeholder group; otherwise productId and
                // hostMessageId go to the section.
                if (location == null) {
                    composer.startReplaceGroup(1630440902);
                } else {
                    GroupStarter.start(composer, emptyModifier, 1630440903);
                    LocationSection.render(composer, sectionModifier(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), "location"), location, productId, hostMessageId, 0, 0);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Read from presentation.disclaimers; the listing section is emitted only when
                // this list is non-empty.
                List sellerListings = presentation.disclaimers;
                if (!sellerListings.isEmpty()) {
                    GroupStarter.start(composer, emptyModifier, 1630854660);
                    boolean listingsChanged = composer.changed(sellerListings);
                    Object remembered = composerImpl.rememberedValue();
                    ImmutableList listingItems = (ImmutableList) (listingsChanged || remembered == ComposerEmpty.EMPTY ? HatchChatUtils.rememberItems(composerImpl, sellerListings) : remembered);
                    boolean clickChanged = composer.changed(onRelatedProductClick);
                    Object rememberedClick = composerImpl.rememberedValue();
                    // This wrapper and the one for related products both wrap
                    // onRelatedProductClick, but each has its own remembered slot and is rebuilt
                    // when that callback changes.
                    Function1 onListingClick = (Function1) (clickChanged || rememberedClick == ComposerEmpty.EMPTY ? HatchDispatchFunction2.create(composerImpl, onRelatedProductClick, 96) : rememberedClick);
                    // The seller name is null when there is no seller, and the count comes from
                    // presentation.maxQuantity.
                    String sellerName = seller != null ? seller.name : null;
                    Integer listingCount = presentation.maxQuantity;
                    Modifier listingsModifier = sectionModifier(composer, emptyModifier, "seller_listings");
                    SerializerRef[] listingSerializers = ShoppingResultProduct.CHILD_SERIALIZERS;
                    SellerListingsSection.render(composer, listingsModifier, listingCount, productId, sellerName, hostMessageId, onListingClick, listingItems, 0, 0);
                } else {
                    composer.startReplaceGroup(1631619616);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                List relatedProducts = presentation.badges;
                if (!relatedProducts.isEmpty()) {
                    GroupStarter.start(composer, emptyModifier, 1631690389);
                    // Unlike the other lists, this conversion is not remembered and runs on every
                    // composition that has items.
                    ImmutableList relatedItems = ExtensionsKt.toImmutableList(relatedProducts);
                    boolean clickChanged = composer.changed(onRelatedProductClick);
                    Object remembered = composerImpl.rememberedValue();
                    Function1 onRelatedClick = (Function1) (clickChanged || remembered == ComposerEmpty.EMPTY ? HatchDispatchFunction2.create(composerImpl, onRelatedProductClick, 97) : remembered);
                    Modifier relatedModifier = sectionModifier(composer, emptyModifier, "related");
                    SerializerRef[] relatedSerializers = ShoppingResultProduct.CHILD_SERIALIZERS;
                    RelatedProductsSection.render(composer, relatedModifier, productId, hostMessageId, onRelatedClick, relatedItems, 0, 0);
                } else {
                    composer.startReplaceGroup(1632223744);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The spinner sits at the end of the content column, so it appears below the
                // sections already rendered while hydration continues.
                if (hydrationState == HydrationState.HYDRATING) {
                    GroupStarter.start(composer, emptyModifier, 1632291448);
                    HydrationSpinner.render(composer, PaddingModifier.padding(emptyModifier, 20.0F, 0.0F), 6, 0);
                } else {
                    composer.startReplaceGroup(1632422144);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Closes the open layout node group; the optional sections have already balanced
                // their own replace groups, so the nesting stays consistent.
                UiComposerImpl.endGroup(composerImpl, true);
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps the previous output
            // of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
