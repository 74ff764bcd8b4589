/*
 * Composes product details for a HatchProductDetailsKey. It takes the client and shopping store
 * from the ActionSink local and remembers a ProductDetailsHolder that wires together the key, a
 * cart repository over the client, the store and a logger. That holder is used to obtain a
 * SelectionStore from the nearest ViewModelStoreOwner. The store's uiState and the client's state
 * flow are collected as state, two effects are driven by flags in the product state, and the
 * content lambda runs with a ProductContentSource provided through ProductContextKeyHolder.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import redex.$StoreFenceHelper;

public abstract class ProductDetailsKt2 {
    public static final void ShowProductDetails(Composer composer, Modifier modifier2, HatchProductDetailsKey key, int changed, int defaults) {
        Modifier modifier = modifier2;
        Preconditions2.checkNotNull(key);
        composer.startRestartGroup(-1863332404);
        int dirty;
        // The masks are handled the same way as in the other restart functions: the key uses slot
        // mask 6, the modifier uses 48, and defaults bit 2 marks a missing modifier.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBitsSlot0(composer, key) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        int isUnmatchedMaskNine = UiHelpers2.isUnmatchedMaskThree(dirty);
        if (LayoutHelpers.flagBit(composer, dirty, isUnmatchedMaskNine)) {
            if (((defaults & 2) != 0)) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal sinkKey = ActionSinkKeyHolder.KEY;
            Composer composerImpl = (Composer) composer;
            ActionSink curr = (ActionSink) ComposeHelpers.getResultFromState(composerImpl, sinkKey);
            Object chatUtils = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            AnalyticsLogger logger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            HatchChatClient client = curr.client;
            ShoppingStore shoppingStore = curr.shoppingStore;
            // The holder is rebuilt when the store, logger, key or client changes, so a new key
            // yields a new factory template.
            boolean factoryChanged = BrowserHelpers.changedStablePair(composer, shoppingStore, logger, BooleanStateFactory.changedTwoObjects(composer, key, client));
            Object factory = composerImpl.rememberedValue();
            if (factoryChanged || factory == ComposerEmpty.EMPTY) {
                // The client, store and logger are checked before the holder is built, so a
                // missing one fails before anything is remembered.
                Preconditions2.checkNotNull(client);
                ShoppingCartRepository repository = new ShoppingCartRepository();
                repository.client = client;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Preconditions2.checkNotNullValue(shoppingStore);
                Preconditions2.checkNotNullResult(logger);
                ProductDetailsHolder holder = new ProductDetailsHolder();
                factory = holder;
                holder.key = key;
                holder.cartRepository = repository;
                holder.shoppingStore = shoppingStore;
                holder.logger = logger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(factory);
            }
            ViewModelInstance template = (ViewModelInstance) factory;
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            // Having no owner in the composition is an error, because the view model cannot be
            // obtained without one.
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            SelectionStore viewModel = (SelectionStore) HatchBridgeKt.createViewModel(template, owner, HatchBridge.defaultCreationExtras(owner), SelectionStore.class);
            ConnectorStateHolder productState = StateFlowHelper.collectAsState(composer, viewModel.uiState);
            ConnectorStateHolder chatState = StateFlowHelper.collectAsState(composer, client.stateFlow);
            Boolean primaryFlag = ((SelectionState2) productState.getValue()).primaryFlag;
            // Effect handler kind 4 is rebuilt when the view model, sink, chatUtils or collected
            // product state changes; runEffect receives it with the current primaryFlag and
            // chatUtils.
            boolean primaryChanged = HatchBridge.changedThreeOr(composer, viewModel, curr, chatUtils, composer.changed(productState));
            Object primaryEffect = composerImpl.rememberedValue();
            if (primaryChanged || primaryEffect == ComposerEmpty.EMPTY) {
                primaryEffect = new OfficeActionHandler(4, viewModel, productState, chatUtils, curr);
                composerImpl.updateRememberedValue(primaryEffect);
            }
            UiHelpers2.runEffect(composer, primaryEffect, primaryFlag, chatUtils);
            Boolean secondaryFlag = ((SelectionState2) productState.getValue()).secondaryFlag;
            // Handler kind 5 follows the same pattern for secondaryFlag; each flag is read fresh
            // from productState on every composition.
            boolean secondaryChanged = HatchBridge.changedThreeOr(composer, viewModel, curr, chatUtils, composer.changed(productState));
            Object secondaryEffect = composerImpl.rememberedValue();
            if (secondaryChanged || secondaryEffect == ComposerEmpty.EMPTY) {
                secondaryEffect = new OfficeActionHandler(5, viewModel, productState, chatUtils, curr);
                composerImpl.updateRememberedValue(secondaryEffect);
            }
            UiHelpers2.runEffect(composer, secondaryEffect, secondaryFlag, chatUtils);
            String shoppingHandle = ConnectorStateHolder.currentProduct(productState).handle;
            boolean handleBlank = StringUtils.isBlank(shoppingHandle);
            // content stays null only when the handle is blank and key.productId is null. A handle
            // of "abc" gives productId "abc", and a blank handle with key.productId "p1" gives
            // "p1".
            ProductContentSource content = null;
            // Falls back to the key's product id when the loaded product has no handle.
            if (!handleBlank || (shoppingHandle = key.productId) != null) {
                // productType is the enum constant's name, so renaming a constant changes the
                // string passed on.
                String productType = key.productType.name();
                String contextInfo = key.contextInfo;
                content = new ProductContentSource();
                content.productId = shoppingHandle;
                content.productType = productType;
                content.contextInfo = contextInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The content lambda sees the ProductContentSource, which may be null, through
            // ProductContextKeyHolder for the scope of this call.
            LayoutHelpers.applyWithKey(composer, ProductContextKeyHolder.INSTANCE.provides(content), new HatchComposeLambda5(2, modifier, productState, chatState, key, viewModel, curr, chatUtils), -673591028);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // The restart lambda re-invokes this function with the same key, modifier and masks.
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, HatchComposeLambda2.create(key, modifier, changed, defaults, 22));
        }
    }
}
