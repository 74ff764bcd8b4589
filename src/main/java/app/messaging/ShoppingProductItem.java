/*
 * Renders one product card in a shopping results grid for the given index. It builds a source
 * record for the product and a screen context, which exists only when both the page and product
 * URLs normalize. It also builds a summary that savedProducts uses for the save state and the save
 * toggle. Impression analytics params are remembered and rebuilt when the product, ids,
 * shoppingContext or extras change. Click params are rebuilt on every composition, with the index
 * as the position. A saveable boolean state seeds a remembered int state, and both feed a launched
 * effect and a callback attached to the impression modifier.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public final class ShoppingProductItem implements Function4 {
    public final List products;
    public final String surface;
    public final String query;
    public final String pageUrl;
    public final String conversationId;
    public final String requestId;
    public final String sessionId;
    public final ShoppingContext shoppingContext;
    public final Map analyticsExtras;
    public final long listKey;
    public final SavedProductsStore savedProducts;

    public ShoppingProductItem(ShoppingContext shoppingContext, SavedProductsStore savedProducts, String surface,
            String query, String pageUrl, String conversationId, String requestId, String sessionId, List products,
            Map analyticsExtras, long listKey) {
        this.products = products;
        this.surface = surface;
        this.query = query;
        this.pageUrl = pageUrl;
        this.conversationId = conversationId;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.shoppingContext = shoppingContext;
        this.analyticsExtras = analyticsExtras;
        this.listKey = listKey;
        this.savedProducts = savedProducts;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = CommonHelpers.unboxInt(obj2);
        Composer composer = (Composer) obj3;
        int flags = CommonHelpers.unboxInt(obj4);
        // Change flags for the item scope and the index parameter.
        int changed;
        if ((flags & 6) == 0) {
            changed = flags | ChangeFlags.objectFlag(composer, obj);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= ChangeFlags.intFlag(composer, index);
        }
        // needsCompose decides from the change bits whether this item may be skipped.
        if (ComposeOps.shouldExecute(composer, changed, ComposeSupport.hasChangesIn2Slots(changed))) {
            Object item = this.products.get(index);
            // Keeps the scope and index change bits so they can be passed on to impressionModifier
            // below.
            int paramFlags = changed & 0x7e;
            ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) item;
            composer.startReplaceGroup(1124897010);
            String surface = this.surface;
            String query = this.query;
            // A null or blank query becomes null, so the source never carries a blank search
            // string.
            String validQuery = query == null || StringChecks.isBlank(query) ? null : query;
            String pageUrl = this.pageUrl;
            Integer position = shoppingResultProduct.wireIndex;
            String conversationId = this.conversationId;
            ShoppingProductSource shoppingProductSource = new ShoppingProductSource(position, surface, validQuery,
                    pageUrl, conversationId, null, null, index);
            String requestId = this.requestId;
            String normalizedPageUrl = ImageUrls.normalize(pageUrl);
            // Both URLs must normalize to non-null. Example: a product whose productUrl does not
            // normalize gets no screenContext.
            ScreenContext screenContext = null;
            if (normalizedPageUrl != null) {
                String normalizedProductUrl = ImageUrls.normalize(shoppingResultProduct.url);
                if (normalizedProductUrl != null) {
                    screenContext = new ScreenContext();
                    screenContext.sourceUrl = normalizedPageUrl;
                    screenContext.productUrl = normalizedProductUrl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            // The format is always GRID, both for the summary and for the analytics params.
            ShoppingFormat shoppingFormat = ShoppingFormat.GRID;
            String sessionId = this.sessionId;
            ShoppingProductSummary summary = new ShoppingProductSummary();
            summary.product = shoppingResultProduct;
            summary.requestId = requestId;
            summary.screenContext = screenContext;
            summary.format = shoppingFormat;
            summary.sessionId = sessionId;
            summary.source = shoppingProductSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Each changedOr call chains the previous result, so the params are rebuilt when the
            // product, requestId, sessionId, shoppingContext or analyticsExtras changes.
            boolean changedProduct = ComposeNodes.changedAny(composer, shoppingResultProduct, requestId, sessionId);
            ShoppingContext shoppingContext = this.shoppingContext;
            boolean changedContext = ComposeOps.changedOr(composer, shoppingContext, changedProduct);
            Map analyticsExtras = this.analyticsExtras;
            boolean changedExtras = ComposeOps.changedOr(composer, analyticsExtras, changedContext);
            SlotComposer composerImpl = (SlotComposer) composer;
            Object rememberedParams = SlotComposer.rememberedValue(composerImpl);
            if (changedExtras || rememberedParams == ComposerEmpty.EMPTY) {
                rememberedParams = ShoppingAnalyticsParams.build(shoppingFormat, shoppingContext, shoppingResultProduct,
                        requestId, sessionId, analyticsExtras, true);
                SlotComposer.updateRememberedValue(composerImpl, rememberedParams);
            }
            // rememberedValue returns Object, so the stored params are cast back here.
            ImmutableList actionMenuItems = (ImmutableList) rememberedParams;
            Integer boxedIndex = index;
            // The card state is always enabled and unselected, and its position is the boxed
            // index.
            ProductCardState cardState = new ProductCardState();
            cardState.product = shoppingResultProduct;
            cardState.source = shoppingProductSource;
            cardState.requestId = requestId;
            cardState.enabled = true;
            cardState.selected = false;
            cardState.position = boxedIndex;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            AnalyticsEventName eventName = AnalyticsEventName.GRID_PRODUCT;
            // The key is built from sessionId, listKey and ":". In the flags, paramFlags << 6 &
            // 0x1c00 moves the index bits from 0x70 into 0x1c00 and drops the scope bits. Example:
            // 0x30 becomes 0xC00, and 0x36 is then or-ed in.
            Modifier impressionModifier = ShoppingResultsUi.impressionModifier(composer, fillWidth, eventName,
                    shoppingResultProduct, StringConcat.join(sessionId, this.listKey, ":"), actionMenuItems, index,
                    paramFlags << 6 & 0x1c00 | 0x36);
            int indexFlags = changed & 0x70;
            boolean fallback = false;
            Object[] inputs = new Object[0];
            Object rememberedInit = SlotComposer.rememberedValue(composerImpl);
            Object empty = ComposerEmpty.EMPTY;
            // An empty inputs array means the boolean is never reset by keys. It is restored
            // through rememberSaveable.
            MutableState mutableState = (MutableState) SaveableState.rememberSaveable(composer,
                    (Function0) (rememberedInit == empty ? SimpleLambdas.remember(composerImpl, 74) : rememberedInit),
                    inputs);
            Object stateFlag = SlotComposer.rememberedValue(composerImpl);
            // The int state is set once from the boolean (1 for true, 0 for false). Later changes
            // to mutableState do not reset it.
            if (stateFlag == empty) {
                stateFlag = ComposeUtils.storeRemembered(composerImpl,
                        ComposeUtils.mutableIntState(MutableStates.A0Z(mutableState) ? 1 : 0));
            }
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when stateFlag, mutableState or the index changes. The index
            // uses the same bit test as in the other item lambdas.
            boolean changedEffect = ComposeSupport.changedAnyOr(composer, stateFlag, composer.changed(mutableState),
                    (indexFlags & 0x70 ^ 0x30) > 32 && composer.changed(index) || (indexFlags & 0x30) == 32
                            ? true
                            : fallback);
            Object effect = SlotComposer.rememberedValue(composerImpl);
            if (changedEffect || effect == empty) {
                effect = new VisibilityEffect(stateFlag, mutableState, null, index, 5);
                SlotComposer.updateRememberedValue(composerImpl, effect);
            }
            // The effect object built above is launched with Unit as its key.
            ComposeOps.launchEffect(composer, effect, unit);
            boolean changedFlag = composer.changedInstance(stateFlag);
            Object rememberedCallback = SlotComposer.rememberedValue(composerImpl);
            // The callback on the impression modifier depends only on stateFlag.
            Modifier trackedModifier = ModifierCallbacks.attach(impressionModifier,
                    changedFlag || rememberedCallback == empty
                            ? SingleLambdas.remember(composerImpl, stateFlag, 100)
                            : rememberedCallback);
            SavedProductsStore savedProducts = this.savedProducts;
            // The saved state is read from savedProducts on every composition, using the summary
            // built above.
            boolean saved = savedProducts.isSaved(summary);
            AnalyticsAction action = AnalyticsAction.CLICK;
            // The position is the index as a string. Example: index 3 gives "3".
            ImmutableList clickParams = ShoppingAnalyticsParams.build(shoppingFormat, shoppingContext,
                    shoppingResultProduct, requestId, sessionId,
                    MapHelpers.mapOf(AnalyticsParam.POSITION.value, String.valueOf(index)), true);
            AnalyticsConfig analyticsConfig = new AnalyticsConfig(eventName, action, clickParams);
            boolean changedSave = ChangeFlags.changedEither(composer, savedProducts, summary);
            Object rememberedSave = SlotComposer.rememberedValue(composerImpl);
            // The save callback captures summary and savedProducts and is rebuilt when
            // changedEither reports a change in either of them.
            ShoppingResultsUi.productCard(composer, trackedModifier, shoppingResultProduct, cardState, analyticsConfig,
                    null,
                    (Function1) (changedSave || rememberedSave == empty
                            ? PairCallbackLambdas.remember(composerImpl, summary, savedProducts, 89)
                            : rememberedSave),
                    2, 1572864, 48, saved, false);
            SlotComposer.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
