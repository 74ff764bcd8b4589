/*
 * Renders shopping product results. ShoppingProductCard draws one product image card with
 * impression logging and tap handling. ShoppingProductList builds the remembered handlers and an
 * optional wishlist sheet for a product map, and provides them to its content through four
 * ShoppingSlots values. A card shows the product's own imageUrl; for browser products whose image
 * is unresolved, it loads one through ProductImageLoader and shows a loading or image placeholder
 * until a URL arrives. Both functions read remembered values in a fixed order and register a
 * restart lambda that carries their original arguments.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import androidx.compose.foundation.shape.RoundedCornerShape;
import X.GSX;
import X.GUs;
import X.GaF;
import X.Gan;
import X.GbA;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.ProvidedValue;
import X.bGL;
import X.c6R;
import androidx.compose.ui.Modifier;
import X.f0L;

public abstract class ShoppingProductCardsKt {
    /**
     * 16 sp held as a TextUnit long.
     */
    public static final long fontSize16 = TextUnitKt.getSp(16);

    /**
     * changed holds 0x6 for product, 0x30 for query, 0x180 for mediaStore, 0xc00 for onImageClick
     * and 0x6000 for modifier. Bit 0x10 of defaults marks an omitted modifier.
     */
    public static final void ShoppingProductCard(Composer composer, Modifier modifier, ShoppingResultProduct product,
            HatchMediaStore mediaStore, String query, Function1 onImageClick, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-1777980009);
        int dirty;
        if ((changed & 6) == 0) {
            // The product field is derived from ComposeShortcuts.changedWithFlags through
            // ComposeHelpers.pairCountFor, unlike the other parameters.
            dirty = ComposeHelpers.pairCountFor(ComposeShortcuts.changedWithFlags(composer, product, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeShortcuts.changedFlag32(composer, query);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.instanceFlag256(composer, mediaStore);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeShortcuts.instanceFlag2048(composer, onImageClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeShortcuts.changedFlag16384(composer, modifier);
        }
        ScopeUpdateScope scope;
        int restartKind;
        // Every path that leaves this block with a scope sets restartKind: 7 or 8 on the early
        // image paths, 9 on the full path. All of them reach updateScope below, and a null scope
        // returns without registering a restart.
        restart: {
            if (RuntimeShortcuts.shouldExecute(composer, dirty, NodeShortcuts.anyChanged(dirty))) {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                ProvidableCompositionLocal colorsLocal = DesignLocals.COLORS;
                Composer composerImpl = (Composer) composer;
                DesignColors colors = ComposeShortcuts.colors(composerImpl, colorsLocal);
                // A new 4.0F rounded shape is made on each run and used for both the background
                // and the border.
                RoundedCornerShape shape = Gan.A04(4.0F);
                HatchOrigin origin = HatchOrigin.SHOPPING;
                AnalyticsSurface surface = AnalyticsSurface.SHOPPING;
                AnalyticsScreen screen = AnalyticsScreen.SHOPPING_CARD;
                AnalyticsEventName event = AnalyticsEventName.SHOPPING_CARD_TAP;
                String entityId = product.entityId;
                // Log parameters use the CHIP format, the product, the query and an empty extra
                // map.
                ImmutableMap logParams = ShoppingAnalyticsParams.buildProductLogParams(ShoppingFormat.CHIP, null, product, query,
                        null, MapsKt.emptyMap(), true);
                // Impression logging gets the SHOPPING origin and surface, the card screen and tap
                // event, the entity id and a key "shopping_product_entity:" + query + ":" +
                // product id. dirty >> 12 & 0xe moves the modifier field 0x6000 down to 0x6. The
                // result then gets the shape, the surface color and a 0.5F border in borderColor.
                Modifier cardModifier = GUs.A01(GaF.A03(GbA.A09(NodeShortcuts.applyImpressionModifier(
                        ImpressionLogger.logImpression(composer, actualModifier, event, origin, screen, null, surface,
                                entityId,
                                StringConcat.of("shopping_product_entity:", query, ":", ShoppingIds.idOf(product)),
                                logParams, 0.0F, dirty >> 12 & 0xe | 0x361b0, 2948)), shape), colors.surfaceColor),
                        shape, 0.5F, colors.borderColor);
                // The callback is rebuilt only when onImageClick's bits under 0x1c00 equal exactly
                // 0x800, or when the slot holds Composer.Companion.getEmpty().
                int callbackChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
                Object rememberedCallback = composerImpl.rememberedValue();
                // For example, dirty & 0x1c00 of 0xc00 keeps the remembered callback, while 0x800
                // rebuilds it through RememberedLambdas.rememberCallback.
                Function1 onClick = (Function1) (callbackChanged != 0 || rememberedCallback == Composer.Companion.getEmpty()
                        ? RememberedLambdas.rememberCallback(composerImpl, onImageClick, 74)
                        : rememberedCallback);
                // Products that are not BROWSER, or whose image is already resolved, use imageUrl
                // directly, and a null imageUrl shows ImageFallback.Placeholder.
                if (product.type != ShoppingProductType.BROWSER || product.imageResolved) {
                    composer.startReplaceGroup(2030694755);
                    String imageUrl = product.imageUrl;
                    if (imageUrl == null) {
                        composer.startReplaceGroup(2030747796);
                        ImageFallback.Placeholder(composer, cardModifier, 0);
                    } else {
                        composer.startReplaceGroup(2030783663);
                        // dirty >> 3 & 0x70 moves the mediaStore field 0x180 into 0x30, and 0x6000
                        // is OR-ed in for a later field.
                        BrowserHelpers.renderImageWithAction(composer, cardModifier, GSX.A00, mediaStore, imageUrl,
                                null, null, onClick, dirty >> 3 & 0x70 | 0x6000, 54, 13224);
                    }
                    // On this early path the scope comes from
                    // HatchMessageHelpers.finishLayoutState, not from endRestartGroup.
                    scope = HatchMessageHelpers.finishLayoutState(composer, composerImpl);
                    if (scope != null) {
                        restartKind = 7;
                        break restart;
                    }
                    return;
                }
                // Browser products without a resolved image load one on the fly
                composer.startReplaceGroup(2031040715);
                // This replace group is closed at once, so the remembered image list below sits
                // outside it.
                UiComposerImpl.endGroup(composerImpl, false);
                String imageUrl = product.imageUrl;
                boolean imageChanged = composer.changed(imageUrl);
                Object images = composerImpl.rememberedValue();
                // The list is rebuilt only when imageUrl changes or the slot is empty. It becomes
                // a one-element persistent list of imageUrl, or f0L.A01 when imageUrl is null.
                if (imageChanged || images == Composer.Companion.getEmpty()) {
                    if (imageUrl == null || (images = ExtensionsKt.persistentListOf(new String[]{imageUrl})) == null) {
                        images = f0L.A01;
                    }
                    composerImpl.updateRememberedValue(images);
                }
                ImmutableList imageList = (ImmutableList) images;
                // The loader receives the product id, its sourceKey, the image list and the fixed
                // arguments 384, 16 and true.
                ProductImageResult result = ProductImageLoader.load(composer, ShoppingIds.idOf(product),
                        product.sourceKey, null, imageList, 384, 16, true);
                ProductImageState state = result.value;
                // When getOrNull yields no URL, the placeholder shown depends on state.loading.
                String loadedUrl = ComposablePdfHelpers.getOrNull(state.imageResult);
                if (loadedUrl == null) {
                    composer.startReplaceGroup(2031409987);
                    if (state.loading) {
                        composer.startReplaceGroup(2031449915);
                        ProductPlaceholder.loadingPlaceholder(composer, cardModifier, 0, 0);
                    } else {
                        composer.startReplaceGroup(2031503700);
                        ProductPlaceholder.imagePlaceholder(composer, cardModifier, 16.0F, 6, 0);
                    }
                    scope = HatchMessageHelpers.finishLayoutState(composer, composerImpl);
                    if (scope != null) {
                        restartKind = 8;
                        break restart;
                    }
                    return;
                }
                composer.startReplaceGroup(2031571435);
                UiComposerImpl.endGroup(composerImpl, false);
                // onImageAction is rebuilt when loadedUrl or result.source changes, or on the
                // empty marker.
                boolean urlChanged = CopyArgsTransformer.changedTwoObjects(composer, loadedUrl, result.source);
                Object rememberedAction = composerImpl.rememberedValue();
                Function0 onImageAction = (Function0) (urlChanged || rememberedAction == Composer.Companion.getEmpty()
                        ? ImageActions.remember(composerImpl, result, loadedUrl, 15)
                        : rememberedAction);
                // Unlike the direct path, this render also receives onImageAction, and it then
                // falls through to the normal restart end with kind 9.
                BrowserHelpers.renderImageWithAction(composer, cardModifier, GSX.A00, mediaStore, loadedUrl, null,
                        onImageAction, onClick, dirty >> 3 & 0x70 | 0x6000, 438, 8872);
            } else {
                composer.endReplaceGroup();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 9;
        }
        RuntimeShortcuts.updateScope(scope,
                new ShoppingCardRestart(mediaStore, onImageClick, product, actualModifier, query, changed, defaults,
                        restartKind));
    }

    /**
     * changed holds 0x6 for products, 0x30 for query, 0x180 for productKey, 0xc00 for compact and
     * 0x6000 for content, and there is no defaults parameter. content must have arity 4, checked
     * before the restart group opens.
     */
    public static final void ShoppingProductList(Composer composer, String query, String productKey, Function2 content,
            ImmutableMap products, int changed, boolean compact) {
        // The checkParams result is kept as 1 or 0 and later feeds CarouselLightFilter and
        // WishlistRequest.valid.
        int paramsValid = ArgChecks.checkParams(products, query) ? 1 : 0;
        Preconditions2.checkArity(content, 4);
        composer.startRestartGroup(-1196808374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(ComposeShortcuts.changedWithFlags(composer, products, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeShortcuts.changedFlag32(composer, query);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedFlag256(composer, productKey);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeShortcuts.booleanFlag2048(composer, compact);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeShortcuts.instanceFlag16384(composer, content);
        }
        if (RuntimeShortcuts.shouldExecute(composer, dirty, NodeShortcuts.anyChanged(dirty))) {
            boolean empty = products.isEmpty();
            boolean hasProducts = !empty;
            ProvidableCompositionLocal resultsLocal = ShoppingKeys.RESULTS;
            Composer composerImpl = (Composer) composer;
            Object results = ComposeHelpers.getResultFromState(composerImpl, resultsLocal);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            HatchMediaStore mediaStore = HatchMessageHelpers.resolveAppState(composerImpl,
                    AppStateLocals.APP_STATE).mediaStore;
            int productsBits = dirty & 0xe;
            // A products field of exactly 4 counts as changed. With bit 8 set the value is
            // compared through composer.changed; otherwise it counts as unchanged. For dirty & 0xe
            // of 2, nothing is compared and the remembered action is reused.
            int productsChanged = productsBits != 4 && ((dirty & 8) == 0 || !composer.changed(products)) ? 0 : 1;
            // Remembered values here are read in a fixed order on every run. Making one of these
            // blocks conditional, or moving it, would shift the slots of those after it.
            Object secondaryAction = composerImpl.rememberedValue();
            if (productsChanged != 0 || secondaryAction == Composer.Companion.getEmpty()) {
                secondaryAction = RememberedLambdas.rememberForProducts(composerImpl, products, 75);
            }
            // The products test is evaluated again here rather than reusing productsChanged. Each
            // composer.changed call occupies its own slot, so these repeats are part of the slot
            // order.
            int productsChangedForCache = productsBits != 4 && ((dirty & 8) == 0 || !composer.changed(products)) ? 0 : 1;
            Object productKeyToUrl = composerImpl.rememberedValue();
            if (productsChangedForCache != 0 || productKeyToUrl == Composer.Companion.getEmpty()) {
                // A fresh c6R is made whenever products changes, so nothing stored in it carries
                // over to a new product map.
                productKeyToUrl = new c6R<>();
                composerImpl.updateRememberedValue(productKeyToUrl);
            }
            boolean productsChangedForFilter = productsBits == 4 || (dirty & 8) != 0 && composer.changed(products);
            int queryBits = dirty & 0x70;
            // CarouselLightFilter is rebuilt when changedStableFlagBit5 reports mediaStore or the
            // c6R instance changed, when products changed, or when isFlag32 flags the query field.
            boolean filterChanged = ComposeShortcuts.changedStableFlagBit5(composer, mediaStore, productKeyToUrl,
                    productsChangedForFilter | ComposeShortcuts.isFlag32(queryBits));
            Object tertiaryAction = composerImpl.rememberedValue();
            if (filterChanged || tertiaryAction == Composer.Companion.getEmpty()) {
                tertiaryAction = new CarouselLightFilter(mediaStore, productKeyToUrl, products, query, paramsValid);
                composerImpl.updateRememberedValue(tertiaryAction);
            }
            boolean productsOrQueryChanged = (productsBits == 4 || (dirty & 8) != 0 && composer.changed(products))
                    | ComposeShortcuts.isFlag32(queryBits);
            int keyBits = dirty & 0x380;
            // ViewHolder is rebuilt on changes to results or localObject, on a products or query
            // change, or when the productKey field equals 0x100.
            boolean holderChanged = ComposeShortcuts.changedStableFlagBit5(composer, results, localObject,
                    productsOrQueryChanged | CollectionFactory.intEquals(keyBits, 256));
            Object quaternaryAction = composerImpl.rememberedValue();
            if (holderChanged || quaternaryAction == Composer.Companion.getEmpty()) {
                quaternaryAction = new ViewHolder(localObject, results, products, query, productKey, 0);
                composerImpl.updateRememberedValue(quaternaryAction);
            }
            // A query or productKey change replaces the selection with a new state holding null,
            // which clears any selected product.
            boolean selectionChanged = ComposeShortcuts.isFlag32(queryBits) | CollectionFactory.intEquals(keyBits, 256);
            Object rememberedSelection = composerImpl.rememberedValue();
            MutableState selected = (MutableState) (selectionChanged || rememberedSelection == Composer.Companion.getEmpty()
                    ? MutableStateFactory.create(composerImpl, null)
                    : rememberedSelection);
            WishlistSheet sheet = WishlistSheet.INSTANCE;
            // The wishlist sheet is used only in compact mode; otherwise sheet is null and no
            // sheet is composed.
            if (!compact) {
                sheet = null;
            }
            Object localHandler = ComposeHelpers.getResultFromState(composerImpl, bGL.A05);
            boolean primaryChanged = RuntimeShortcuts.changedOr(composer, hasProducts,
                    ComposeShortcuts.changedStableFlagBit5(composer, localHandler, sheet,
                            productsBits == 4 || (dirty & 8) != 0 && composer.changed(products)));
            Object primaryAction = composerImpl.rememberedValue();
            if (primaryChanged || primaryAction == Composer.Companion.getEmpty()) {
                // A tap handler exists only with a sheet and at least one product. It captures
                // localHandler, products and the selection state.
                if (sheet != null && !empty) {
                    primaryAction = new ProductTapHandler(35, localHandler, products, selected);
                } else {
                    primaryAction = null;
                }
                composerImpl.updateRememberedValue(primaryAction);
            }
            // Both branches open replace groups under distinct keys and close them before content
            // is provided.
            if (sheet == null) {
                composer.startReplaceGroup(-1591324825);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(918498266);
                ShoppingResultProduct selectedProduct = (ShoppingResultProduct) selected.getValue();
                WishlistRequest request;
                // With a selected product, a WishlistRequest is built with a "shopping_results"
                // source that carries productKey and the product url, and valid mirrors the
                // checkParams result.
                if (selectedProduct != null) {
                    String url = selectedProduct.url;
                    ShoppingProductSource source = new ShoppingProductSource(null, null, null, null, "shopping_results",
                            productKey, url, 0);
                    request = new WishlistRequest();
                    request.product = selectedProduct;
                    request.source = source;
                    request.productKey = productKey;
                    request.dismissed = false;
                    request.valid = paramsValid != 0;
                    request.extras = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    request = null;
                }
                boolean stateChanged = composer.changed(selected);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // onDismiss is rebuilt when the selection state object changes.
                Function0 onDismiss = (Function0) (stateChanged || rememberedDismiss == Composer.Companion.getEmpty()
                        ? DismissLambdas.remember(composerImpl, selected, 67)
                        : rememberedDismiss);
                sheet.Content(composer, Modifier.Companion, request, onDismiss, 384, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // With an empty product map the secondary, tertiary and quaternary slots provide null.
            // dirty >> 9 moves the content field 0x6000 down to 0x30 for provideValues.
            CopyArgsTransformer.provideValues(composer, content,
                    new ProvidedValue[]{ShoppingSlots.PRIMARY.A03(primaryAction),
                            ShoppingSlots.SECONDARY.A03(!empty ? secondaryAction : null),
                            ShoppingSlots.TERTIARY.A03(!empty ? tertiaryAction : null),
                            ShoppingSlots.QUATERNARY.A03(empty ? null : quaternaryAction)}, dirty >> 9);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed value and compact, so dirty is computed
            // afresh on restart.
            RuntimeShortcuts.updateScope(scope,
                    new ShoppingListRestart(query, productKey, content, products, changed, compact));
        }
    }
}
