/*
 * Renders shopping search results inside a chat message. The outputs are a list card capped at
 * five inline products, a two-column product grid, and the smaller pieces they use: a
 * title/subtitle block, a summary row, a clickable details card, an attribution row and a section
 * header. Every composable follows one protocol. It opens a restart group and folds the caller's
 * change bits from `i` and default bits from `i2` into `changed`. It skips its body when nothing
 * changed, and it registers a restart lambda holding the same arguments so the composer can run it
 * again. Product indexes, analytics maps, click handlers and a first-composition timestamp live in
 * the composer's remembered slots and are rebuilt only when their inputs change. The ambient item
 * store decides which entries show as selected.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import android.os.SystemClock;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Holds only static members; being abstract keeps it from being instantiated directly.
 */
public abstract class ShoppingResultsUi {
    /**
     * Anchor that productDetails uses when bit 0x80 of its defaults mask is set, so a click on a
     * defaulted card reports against the product-card event on the shopping screen.
     */
    public static final ViewAnchor defaultParams = new ViewAnchor(AnalyticsEventName.SHOPPING_PRODUCT_CARD, AnalyticsScreen.SHOPPING, null);

    /**
     * Builds the tracked modifier for one product card. The tracking key joins
     * ProductKeys.keyOf(product) with a string built as eventValue:str:i, using ':' as the
     * separator; for event value "e", str "s1" and i 3 the built part is "e:s1:3". The index is
     * also passed boxed as the card's position, and i2 is shifted left 15 bits before being merged
     * with the fixed flags.
     */
    public static final Modifier productCard(Composer composer, Modifier modifier, AnalyticsEventName analyticsEventName, ShoppingResultProduct shoppingResultProduct, String str, ImmutableMap multiMapBase, int i, int i2) {
        return MessageGestureContent.trackedItemModifier(composer, modifier, analyticsEventName, HatchOrigin.SHOPPING, AnalyticsScreen.SHOPPING, null, AnalyticsSurface.SHOPPING, Integer.valueOf(i), shoppingResultProduct.imageUrl, TraceUtils.appendPair(":", ProductKeys.keyOf(shoppingResultProduct), CollectionFactory.newBuilder(analyticsEventName.value).append(":").append(str).append(":").append(i)), multiMapBase, null, 0.0f, LayoutHelpers.combineFlags(i2 << 15, 221622), 2820);
    }

    /**
     * Copies the extra map, then adds the index size (only when the index has entries), the
     * format, the normalized str2 as IMAGE_URL and commerceSide, each when present. With 3
     * entries, LIST format, str2 null and commerceSide "s", the result is the extra map plus
     * INDEX_SIZE, FORMAT and COMMERCE_SIDE, with no IMAGE_URL.
     */
    public static final ImmutableMap buildAnalyticsParams(ShoppingFormat shoppingFormat, ShoppingProductIndex shoppingProductIndex, String commerceSide, String str2, Map map) {
        // Both checks run before any map is built, so a bad argument fails before anything is
        // allocated.
        Preconditions2.checkValue(shoppingProductIndex);
        Preconditions2.checkMap(map);
        DataMap outData = LayoutHelpers.newMap();
        outData.putAll(map);
        int size = shoppingProductIndex.entries.size();
        // An empty index leaves INDEX_SIZE out entirely rather than writing zero.
        if (size > 0) {
            BooleanStateFactory.putStringValue(ParamKey.INDEX_SIZE.value, outData, size);
        }
        outData.put(ParamKey.FORMAT.value, shoppingFormat.value);
        // When normalization yields null, no IMAGE_URL key is written.
        String heroImageUrl = ImageUrls.normalizeOrNull(str2);
        if (heroImageUrl != null) {
            LayoutHelpers.putIntoMap(ParamKey.IMAGE_URL, heroImageUrl, outData);
        }
        if (commerceSide != null) {
            LayoutHelpers.putIntoMap(ParamKey.COMMERCE_SIDE, commerceSide, outData);
        }
        // Wraps the finished map, so callers receive the built result rather than the mutable
        // DataMap.
        return ExtensionsKt.toImmutableMap(outData.build());
    }

    /**
     * Emits a column whose primary text is the product title, or the subtitle when the title is
     * null. A secondary line holds the subtitle only when both texts are present and differ. Bit 4
     * of i2 marks the modifier as defaulted.
     */
    public static final void productItem(Composer composer, Modifier modifier, IconModel iconModel, ShoppingResultProduct shoppingResultProduct, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-777825676);
        int changed;
        // The three bits at mask 0x7 describe the product argument; when the caller left them
        // unset, the composer compares the product with its stored value to fill them in.
        if ((i & 6) == 0) {
            changed = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, shoppingResultProduct, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        // The iconModel slot sits at bits 4–6 and is filled in the same way when the caller gave
        // no answer.
        if ((i & 0x30) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, iconModel);
        }
        // A defaulted modifier has its slot forced to 0x180, so it is never compared against the
        // stored value.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        // The body runs only when flagBit reports a change or the composer cannot skip; otherwise
        // skipGroup reuses the previous output unchanged.
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isFlagThirtyTwo(changed))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            String productTitle = shoppingResultProduct.name;
            String productSubtitle = shoppingResultProduct.subtitle;
            // Column measure policy handed to the layout node created below.
            Alignment midCenterAlignment = BooleanStateFactory.createFixedLayout(ArrangementTokens.columnDefault(), composer);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = UiComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, modifier2);
            Function0 nodeFactory = LayoutNodeFactory.CREATE;
            // A layout node can only be emitted when an applier exists; without one, the call ends
            // in an exception.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            // The node must exist before applyNodeState sets its measure policy, local scope,
            // modifier and compound key hash, so these two calls keep this order.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.applyNodeState(composer, midCenterAlignment, currentCompositionLocalScope, materialized, hashLongField);
            // Choosing the primary text: with title null and subtitle "Red", "Red" becomes the
            // primary text; with both null, no primary text is emitted.
            String text = productTitle;
            if (productTitle == null) {
                text = productSubtitle;
                if (productSubtitle == null) {
                    composer.startReplaceGroup(-1707716302);
                } else {
                    // Shifting changed left 3 and masking with 0x380 moves the iconModel slot
                    // (bits 4–6) into bits 7–9, where styledText reads the change state of its
                    // style argument.
                    TextContent2.styledText(composer, null, iconModel, text, 0, 1, 2, changed << 3 & 0x380 | 0x1b0000, 18, ThemeProvider4.getAppColorsWithKey(composer, -1440567299).primaryTextColor);
                }
            } else {
                TextContent2.styledText(composer, null, iconModel, text, 0, 1, 2, changed << 3 & 0x380 | 0x1b0000, 18, ThemeProvider4.getAppColorsWithKey(composer, -1440567299).primaryTextColor);
            }
            // Closes the group that belongs to the primary-text branching above, before the
            // secondary line starts its own group.
            UiComposerImpl.endGroup(composerImpl, false);
            // The distinctness check stops the same text from appearing twice: title "Lamp" with
            // subtitle "Lamp" shows only one line, and a null title never reaches this branch as a
            // secondary line.
            if (productTitle != null && productSubtitle != null && !productTitle.equals(productSubtitle)) {
                composer.startReplaceGroup(-1440558482);
                // The secondary style is derived from iconModel, with the emphasis field
                // overridden; the other arguments keep the source style's values.
                TextContent2.plainText(composer,
                        IconModel.derive(null, iconModel, null, null, null, null, IntStorage.EMPHASIS, null, null, 0, 0, 0, 16773119, 0L, 0L, 0L,
                        0L), productSubtitle, ThemeProvider4.secondaryColors(composer).secondaryTextColor);
            } else {
                composer.startReplaceGroup(-1707395886);
            }
            // Ends the column node opened by createNode.
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be invalidated, so a lambda that calls productItem
        // again is stored for the composer.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda receives the resolved modifier together with the original i and i2, so
            // defaults resolve the same way on restart.
            LayoutHelpers.setBVRContent(endRestartGroup, new StyledProductRestartLambda(iconModel, modifier2, shoppingResultProduct, i, i2, 41));
        }
    }

    /**
     * Renders one row with the product key as its title, an optional detail line, the caption and
     * a trailing composable driven by z. Bit 2 of i2 defaults the modifier and bit 4 defaults z.
     */
    public static final void productSummary(Composer composer, Modifier modifier, ShoppingResultProduct shoppingResultProduct, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-691464782);
        int changed;
        // The product slot uses the same compare-when-unknown rule as the other composables here.
        if ((i & 6) == 0) {
            changed = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, shoppingResultProduct, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int defaultFlag = i2 & 4;
        if (defaultFlag != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            // z is a boolean parameter, so its slot is filled through the boolean comparison.
            changed |= BrowserHelpers.changedBooleanFlagBit8(composer, z);
        }
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isFlagThirtyTwo(changed))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            // Replaces z with its default when bit 4 of i2 is set; otherwise the caller's value
            // stays.
            z = DefaultValues.booleanOrDefault(defaultFlag, z);
            // The row's title comes from ProductKeys.keyOf, not from the product's title field.
            String productTitle = ProductKeys.keyOf(shoppingResultProduct);
            String str = shoppingResultProduct.detailText;
            // Detail text is shown only when it is non-null and either showDetail is set or the
            // product type is BROWSER. For example, detailText "In stock" with showDetail false on
            // a non-browser product yields no detail line.
            String detail = str != null && (shoppingResultProduct.showDetail || shoppingResultProduct.type == ShoppingProductType.BROWSER) ? str : null;
            String caption = shoppingResultProduct.caption;
            boolean isBrowser = shoppingResultProduct.type == ShoppingProductType.BROWSER;
            // Shifting left 12 and masking with 0x70000 moves the modifier slot (bits 4–6) to bits
            // 16–18 for the row renderer. The trailing lambda captures the resolved z.
            ProductRowContent.render(composer, modifier2, productTitle, detail, caption, ComposableHelpers.composableLambda(composer, new BooleanContentLambda(z, 0), -1125586154), changed << 12 & 0x70000 | 0x6000, 64, isBrowser,
                    false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the resolved modifier and z together with the original
            // masks.
            LayoutHelpers.setBVRContent(endRestartGroup, new ProductFlagRestartLambda(i, i2, 18, modifier2, shoppingResultProduct, z));
        }
    }

    /**
     * Draws a clickable product card whose click handler is remembered and rebuilt only when the
     * logger, product, function1 or anchor bits change. Seven arguments can be defaulted through
     * i3: modifier to EMPTY, z to true, z2 to false, str to null, i to 1, anchor to defaultParams
     * and screenContext to null.
     */
    public static final void productDetails(Composer composer, Modifier modifier, ShoppingResultProduct shoppingResultProduct, ScreenContext screenContext, ViewAnchor c, String str, Function1 function1, int i, int i2, int i3, boolean z, boolean z2) {
        Modifier modifier2 = modifier;
        ViewAnchor anchor = c;
        // Computed before the restart group, so it is recalculated on every call, including
        // skipped ones; it is either 1 or 0.
        int selectionCount = ArgChecks.hasBoth(shoppingResultProduct, function1) ? 1 : 0;
        composer.startRestartGroup(-2007035940);
        int changed;
        // Change bits for this function arrive in i2, because i is an ordinary int argument here.
        if ((i2 & 6) == 0) {
            changed = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, shoppingResultProduct, i2) ? 1 : 0) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 0x30) == 0) {
            // function1 is compared as an object, not through the stable-type check used for the
            // other arguments.
            changed |= BrowserHelpers.changedObjectFlagBit5(composer, function1);
        }
        int defaultModifier = i3 & 4;
        if (defaultModifier != 0) {
            changed |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        int defaultLowPrice = i3 & 8;
        if (defaultLowPrice != 0) {
            changed |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            changed |= BrowserHelpers.changedBooleanFlagBit11(composer, z);
        }
        int defaultZ2 = i3 & 0x10;
        if (defaultZ2 != 0) {
            changed |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            changed |= BrowserHelpers.changedBoolSlot4(composer, z2);
        }
        int defaultLabel = i3 & 0x20;
        if (defaultLabel != 0) {
            changed |= 196608;
        } else if ((i2 & 0x30000) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit17(composer, str);
        }
        int defaultMaxLines = i3 & 0x40;
        if (defaultMaxLines != 0) {
            changed |= 1572864;
        } else if ((i2 & 0x180000) == 0) {
            changed |= BrowserHelpers.slot6IntBits(composer, i);
        }
        int defaultAnchor = i3 & 0x80;
        if (defaultAnchor != 0) {
            changed |= 12582912;
        } else if ((i2 & 0xc00000) == 0) {
            changed |= BrowserHelpers.changedArg7(composer, c);
        }
        int defaultContext = i3 & 0x100;
        if (defaultContext != 0) {
            changed |= 100663296;
        } else if ((i2 & 0x6000000) == 0) {
            // Bit 0x8000000 of i2 selects between change and instance comparison for the context;
            // the slot then receives 0x4000000 when it changed and 0x2000000 when it did not.
            boolean contextChanged = ComposerFlags.changedOrInstance(composer, screenContext, i2 & 0x8000000);
            changed |= contextChanged ? 67108864 : 33554432;
        }
        ScreenContext context;
        // The body is skipped only when the masked change bits match the all-unchanged pattern and
        // the composer allows skipping.
        if (LayoutHelpers.flagBit(composer, changed, IteratorUtil.notEqual(changed & 0x2492493, 38347922))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (defaultLowPrice != 0) {
                z = true;
            }
            if (defaultZ2 != 0) {
                z2 = false;
            }
            // context starts as null and takes screenContext only when that argument was not
            // defaulted, so a defaulted context reaches the card as null.
            context = null;
            if (defaultLabel != 0) {
                str = null;
            }
            if (defaultMaxLines != 0) {
                i = 1;
            }
            if (defaultAnchor != 0) {
                anchor = defaultParams;
            }
            if (defaultContext == 0) {
                context = screenContext;
            }
            Composer composerImpl = (Composer) composer;
            // The logger comes from a composition local; reading it here makes a new logger
            // invalidate the click handler.
            Object logger = ComposeHelpers.getResultFromState(composerImpl, ThemeKey2.LOGGER);
            boolean loggerChanged = composer.changed(logger);
            // The handler is rebuilt when anchor bits are set, the logger changes, the product
            // slot reports changed (value 4) or compares unequal, or the function1 slot reports
            // changed (value 32).
            boolean clickInvalid = HatchBridge.hasBitsB(29360128, changed) | loggerChanged
                    | ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.changed(shoppingResultProduct))
                    | (changed & 0x70) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (clickInvalid || rememberedValue == ComposerEmpty.INSTANCE) {
                // The dispatch lambda captures logger, function1, anchor and product, so a click
                // always uses the values current when it was last rebuilt.
                rememberedValue = DispatchLambda.create(logger, function1, anchor, shoppingResultProduct, 32);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Stored as the remembered value, so later compositions with unchanged inputs reuse
            // this same handler instance.
            Function0 onClick = (Function0) rememberedValue;
            // Clipping to the card shape comes before the card is rendered, so content and click
            // area share the shape.
            Modifier eventModifier = Boxing.clipTo(modifier2, DimensionDp.cardShape());
            // The content lambda captures the label, max-lines value, selection flag and z2, so
            // these reach the inner content rather than the card itself.
            ContentLambda compose = ComposableHelpers.composableLambda(composer, new ShoppingProductLambda(shoppingResultProduct, str, i, selectionCount, z2), 328690410);
            FieldSerializer[] serializers = ShoppingResultProduct.fieldSerializers;
            // Shifting right 24 and masking with 0xe moves the context slot (bits 25–27) to bits
            // 1–3; shifting right 6 and masking with 0x70 moves the z slot (bits 10–12) to bits
            // 4–6, which is how the card expects them.
            ProductCardLayout.render(composer, eventModifier, context, onClick, compose, 0x6000 | changed >> 24 & 0xe | changed >> 6 & 0x70, selectionCount, z);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the original screenContext is kept, so the restart lambda receives
            // the caller's argument unchanged.
            context = screenContext;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ProductDetailsRestartLambda(modifier2, shoppingResultProduct, context, anchor, str, function1, i, i2, i3, z, z2));
        }
    }

    /**
     * Renders a row holding the attribution label in upper case and made clickable, followed by a
     * full-width logo when logoUrl is present. Bit 2 of i2 defaults the modifier.
     */
    public static final void attributionLabel(Composer composer, Modifier modifier, ShoppingResultsAttribution shoppingResultsAttribution, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1881140632);
        int changed;
        if ((i & 6) == 0) {
            changed = BrowserHelpers.changedStableFlagBit1(composer, shoppingResultsAttribution) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // Mask 0x13 holds the attribution and modifier low bits; the body is skipped only when
        // they equal 18 and the composer can skip.
        if (LayoutHelpers.flagBit(composer, changed, IteratorUtil.notEqual(changed & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            // Row measure policy used for the node emitted below.
            Alignment leftCenterAlignment = ComposeNodes.rowPolicy(ArrangementTokens.rowDefault(), composer);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = UiComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, modifier2);
            Function0 nodeFactory = LayoutNodeFactory.CREATE;
            // Same applier requirement as in productItem: without an applier no node can be
            // created.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.applyNodeState(composer, leftCenterAlignment, currentCompositionLocalScope, materialized, hashLongField);
            Row row = Row.INSTANCE;
            String attribution = shoppingResultsAttribution.label;
            Locale locale = Locale.getDefault();
            Preconditions2.checkLocale(locale);
            // Upper-casing follows the device's default locale, so the same label can come out
            // differently across locales; in a Turkish locale, for example, "i" becomes "İ".
            String uppercase = attribution.toUpperCase(locale);
            Modifier emptyModifier = Modifier.Companion;
            // The label takes a weighted share of the row, leaving the logo whatever width
            // remains.
            Modifier eventModifier = row.weighted(emptyModifier, true);
            boolean attributionChanged = ComposeSupport.isFlagSet(changed);
            Object rememberedValue = composerImpl.rememberedValue();
            // The click handler is remembered and rebuilt when the attribution's change bit is set
            // or no value has been stored yet.
            TextContent2.labelText(composer, LayoutHelpers.clickable(eventModifier, attributionChanged || rememberedValue == ComposerEmpty.INSTANCE ? RememberedLambdas.create(composerImpl, shoppingResultsAttribution, 99) : rememberedValue, false), ThemeProvider4.getAppTypography(composer).labelStyle, uppercase,
                    BrowserEnvironment.currentColor(composer));
            String logo = shoppingResultsAttribution.logoUrl;
            // A null logo opens an empty replace group, so the group structure stays the same
            // whichever branch runs.
            if (logo == null) {
                composer.startReplaceGroup(-2027889002);
            } else {
                composer.startReplaceGroup(-2027889001);
                ComposeSupport.imageLoader(composerImpl).loadImage(composer, Boxing.wrapped(Modifiers.fillWidth(emptyModifier)), AttachmentPreviewContent.DEFAULT, logo, null, null, null, 115043376, false, true, false);
            }
            // The first endGroup closes the logo branch group; the second, with true, closes the
            // row node.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the resolved modifier and the original masks.
            LayoutHelpers.setBVRContent(endRestartGroup, AttributionRestartLambda.create(shoppingResultsAttribution, modifier2, i, i2, 93));
        }
    }

    /**
     * Builds the results card. Products are indexed once per list, list-level and item-level
     * analytics maps are derived, and the tracked container is wrapped in a column. The column
     * holds the attribution, at most five product cards and a more-results button when the list is
     * longer. str is passed as the commerce side, str2 as the session and str3 as the source id;
     * bit 0x10 of i2 defaults the modifier.
     */
    public static final void resultsList(Composer composer, Modifier modifier, ShoppingResultsPresentation shoppingResultsPresentation, String str, String str2, String str3, int i, int i2) {
        Modifier modifier2 = modifier;
        // Argument checks run before the restart group opens, so they also run on skipped calls.
        Preconditions2.checkParameter(shoppingResultsPresentation, 0);
        AnalyticsLoggerFactory.checkPair(str, 1, str2);
        composer.startRestartGroup(871460670);
        int changed;
        if ((i & 6) == 0) {
            changed = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, shoppingResultsPresentation, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        if ((i & 0x180) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit8(composer, str2);
        }
        if ((i & 0xc00) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit11(composer, str3);
        }
        int defaultModifier = i2 & 0x10;
        if (defaultModifier != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit14(composer, modifier);
        }
        render: {
            if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskNine(changed))) {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                List products = shoppingResultsPresentation.products;
                Composer composerImpl = (Composer) composer;
                // The item store comes from a composition local and decides the selected state of
                // every card and of the button.
                ShoppingItemStore itemStore = (ShoppingItemStore) ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.ITEM_STORE);
                ImpressionLogger cachedImpressionLogger = ComposeSupport.impressionLogger(composerImpl);
                // The product index is rebuilt only when the products list compares as changed,
                // and is then shared by every remembered value below.
                boolean productsChanged = composer.changed(products);
                Object rememberedValue = composerImpl.rememberedValue();
                if (productsChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new ShoppingProductIndex(products);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ShoppingProductIndex productIndex = (ShoppingProductIndex) rememberedValue;
                int size = products.size();
                int strFlags = changed & 0x70;
                int str2Flags = changed & 0x380;
                // List analytics are rebuilt when the index changes, when the str or str2 slot
                // reports changed (32 and 256 are the "changed" values for those slots) or when
                // the product count changes.
                boolean cardParamsInvalid = ComposeHelpers.hasFlagOrValue(composer, productIndex, CollectionFactory.intEquals(strFlags, 32) | CollectionFactory.intEquals(str2Flags, 256), composer.changed(size));
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (cardParamsInvalid || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    // The extra map holds the total product count as RESULT_COUNT; the LIST format
                    // and str are then added by buildAnalyticsParams.
                    rememberedValue2 = buildAnalyticsParams(ShoppingFormat.LIST, productIndex, str, str2, MapFactory.singleEntry(ParamKey.RESULT_COUNT.value, ComposeHelpers.sizeAsString(products)));
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Map analyticsData = (Map) rememberedValue2;
                boolean itemParamsInvalid = LayoutHelpers.changedIntOr(composer, products.size(), CollectionFactory.intEquals(str2Flags, 256));
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (itemParamsInvalid || rememberedValue3 == ComposerEmpty.INSTANCE) {
                    Pair2 sessionPair = Pair2.of(ParamKey.SESSION_ID.value, str2);
                    Pair2 resultCountPair = Pair2.of(ParamKey.RESULT_COUNT.value, ComposeHelpers.sizeAsString(products));
                    // DISPLAYED_COUNT is the number of cards actually drawn: 8 products give "5",
                    // and 3 products give "3".
                    rememberedValue3 = AnimationUtils2.mapWith(ParamKey.DISPLAYED_COUNT.value, String.valueOf(Math.min(products.size(), 5)), sessionPair, resultCountPair);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Map map = (Map) rememberedValue3;
                // The card is tracked under "shopping_results_card:" plus str2 with the list
                // analytics, then clipped to the card shape read from a composition local.
                Modifier eventModifier = Boxing.clipTo(MessageGestureContent.trackedModifier(composer, modifier2, AnalyticsEventName.SHOPPING_RESULTS_CARD, HatchOrigin.SHOPPING, AnalyticsScreen.SHOPPING, null, AnalyticsSurface.SHOPPING, str2,
                        StringUtils2.concat("shopping_results_card:", str2), analyticsData, 0.0F,
                        changed >> 12 & 0xe | 0x361b0 | changed << 12 & 0x380000, 2948), HatchBridge.localValue(composerImpl, ThemeKeyHolder.CARD_SHAPE));
                ColorUtil customBorderColor = HatchBridge.borderColor(composerImpl);
                long resultsListSectionBorderColorCustom;
                // With no custom border colour, the theme surface colour is used. Each branch ends
                // a group so the group structure matches whichever path runs.
                if (customBorderColor == null) {
                    resultsListSectionBorderColorCustom = ThemeProvider4.getAppColorsWithKey(composer, -44863164).surfaceColor;
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-44865210);
                    UiComposerImpl.endGroup(composerImpl, false);
                    resultsListSectionBorderColorCustom = customBorderColor.value;
                }
                // Background comes before padding, so the 16 dp padding sits inside the coloured
                // area.
                Modifier sectionContainerModifier = PaddingModifier.padding(CardShapeUtils.background(eventModifier, resultsListSectionBorderColorCustom), 16.0F);
                // Children are stacked with 16 dp spacing and aligned to the start edge.
                Alignment headerAlignment = MeasurePolicyFactory.columnPolicy(ArrangementTokens.spacedBy(16.0F), composer, AlignmentTokens.START, 6);
                int hashCompoundKeyPerLine = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope = UiComposerImpl.currentLocals(composerImpl);
                Modifier materialized = ModifierCompositor.materialize(composer, sectionContainerModifier);
                Function0 nodeFactory = LayoutNodeFactory.CREATE;
                if (composerImpl.getApplier() != null) {
                    UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                    LayoutHelper.applyNodeState(composer, headerAlignment, currentCompositionLocalScope, materialized, hashCompoundKeyPerLine);
                    ShoppingResultsAttribution attribution = shoppingResultsPresentation.attribution;
                    if (attribution == null) {
                        composer.startReplaceGroup(1871369588);
                    } else {
                        // The attribution label is drawn only when the presentation carries one;
                        // the null branch opens an empty group to keep the structure matching.
                        attributionLabel(composer, UiHelpers2.defaultSizeAt(composer, 1871369589), attribution, 48, 0);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // Counts how often each product key has been seen so far, so duplicate keys
                    // still get distinct group keys: the first "k" becomes (k, 0) and the second
                    // becomes (k, 1).
                    AbstractMap usedIdCounts = CoroutineErrors.newHashMap();
                    composer.startReplaceGroup(198922971);
                    // At most five products are shown inline; the rest are reached through the button below them.
                    Iterator it = ListUtils.take(products, 5).iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            UiComposerImpl.endGroup(composerImpl, false);
                            // Only lists longer than five get the button, and its target carries
                            // the whole products list, not only the five cards shown.
                            if (products.size() > 5) {
                                composer.startReplaceGroup(1875743658);
                                ImmutableList visibleProducts = ExtensionsKt.toImmutableList(products);
                                String imageUrl = shoppingResultsPresentation.imageUrl;
                                String title = shoppingResultsPresentation.title;
                                Preconditions2.checkParameter(visibleProducts, 0);
                                Preconditions2.checkParameter(title, 6);
                                ShoppingAttributedProduct attributedProduct = new ShoppingAttributedProduct();
                                attributedProduct.products = visibleProducts;
                                attributedProduct.commerceSide = str;
                                attributedProduct.sessionId = str2;
                                attributedProduct.attribution = attribution;
                                attributedProduct.imageUrl = imageUrl;
                                attributedProduct.sourceId = str3;
                                attributedProduct.title = title;
                                String buttonText = StringResources.getString(composer, 2132024839);
                                // The button shows as selected when the item store already
                                // contains this attributed product.
                                boolean moreSelected = itemStore.contains(attributedProduct);
                                // The handler is rebuilt when the attributed product, logger, list
                                // analytics or item store change.
                                boolean moreClickInvalid = LayoutHelpers.changedOr(composer, attributedProduct, BrowserHelpers.changedTriple(composer, cachedImpressionLogger, analyticsData, itemStore));
                                Object rememberedValue4 = composerImpl.rememberedValue();
                                if (moreClickInvalid || rememberedValue4 == ComposerEmpty.INSTANCE) {
                                    rememberedValue4 = DispatchLambda.create(itemStore, analyticsData, attributedProduct, cachedImpressionLogger, 31);
                                    composerImpl.updateRememberedValue(rememberedValue4);
                                }
                                ButtonContent.render(composer, null, buttonText, (Function0) rememberedValue4, 24576, 16362, moreSelected);
                            } else {
                                composer.startReplaceGroup(1876497082);
                            }
                            // modifier2 is reassigned before leaving the block, so the restart
                            // lambda captures this value.
                            modifier2 = LayoutHelpers.setTwoFlags(composerImpl, modifier2, false, true);
                            // Jumps past skipGroup straight to finishing the restart group; this
                            // is the normal way out of the render block.
                            break render;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // A negative index can only come from int overflow after more than
                        // Integer.MAX_VALUE items; the loop then breaks and execution reaches the
                        // throw after the loop.
                        if (index < 0) {
                            IndexErrors.throwIndexOverflow();
                            break;
                        }
                        ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) next;
                        String productKey = ProductKeys.keyOf(shoppingResultProduct);
                        int count = TraceUtils.intOrZero((Number) usedIdCounts.get(productKey));
                        CollectionFactory.putCount(productKey, usedIdCounts, count + 1);
                        // A movable group keyed by product key and occurrence count lets the
                        // composer keep each card's state when products are reordered.
                        composer.startMovableGroup(1586593712, composer.joinKey(productKey, count));
                        String imageUrl = shoppingResultsPresentation.imageUrl;
                        Integer rank = shoppingResultProduct.rank;
                        String title = shoppingResultsPresentation.title;
                        int position = index;
                        // Position is the zero-based index among the shown cards, so a list has
                        // positions 0 to 4 at most.
                        ShoppingProductSource source = new ShoppingProductSource(rank, str2, str3, imageUrl, title, null, null,
                                position);
                        String normalizedImageUrl = ImageUrls.normalizeOrNull(imageUrl);
                        ShoppingWidgetTarget wsEmbeddedCarouselTarget = null;
                        // The widget target is set only when both the presentation image URL and
                        // the product image URL normalize to non-null; otherwise it stays null.
                        if (normalizedImageUrl != null) {
                            String normalizedProductImageUrl = ImageUrls.normalizeOrNull(shoppingResultProduct.imageUrl);
                            if (normalizedProductImageUrl != null) {
                                wsEmbeddedCarouselTarget = new ShoppingWidgetTarget();
                                wsEmbeddedCarouselTarget.presentationImageUrl = normalizedImageUrl;
                                wsEmbeddedCarouselTarget.productImageUrl = normalizedProductImageUrl;
                            }
                        }
                        ShoppingFormat format = ShoppingFormat.LIST;
                        ShoppingProductSummary carouselSummary = new ShoppingProductSummary();
                        carouselSummary.product = shoppingResultProduct;
                        carouselSummary.commerceSide = str;
                        carouselSummary.target = wsEmbeddedCarouselTarget;
                        carouselSummary.format = format;
                        carouselSummary.sessionId = str2;
                        carouselSummary.source = source;
                        // Per-product analytics are rebuilt when the index, the item-level map or
                        // the product change, or when the str or str2 slot reports changed.
                        boolean productParamsInvalid = ComposerFlags.changedPairOr(composer, productIndex, map, composer.changed(shoppingResultProduct) | CollectionFactory.intEquals(strFlags, 32) | CollectionFactory.intEquals(str2Flags, 256));
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (productParamsInvalid || rememberedValue4 == ComposerEmpty.INSTANCE) {
                            rememberedValue4 = ShoppingAnalyticsParams.forProduct(format, productIndex, shoppingResultProduct, str, str2, map, true);
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        ImmutableMap analyticsParams = (ImmutableMap) rememberedValue4;
                        Integer boxedIndex = index;
                        boolean sessionChanged = false;
                        // The screen context starts with selected and highlighted both false, and
                        // records the product, source, commerce side and position.
                        ScreenContext chatComposeLambda = new ScreenContext();
                        chatComposeLambda.product = shoppingResultProduct;
                        chatComposeLambda.source = source;
                        chatComposeLambda.commerceSide = str;
                        chatComposeLambda.selected = false;
                        chatComposeLambda.highlighted = false;
                        chatComposeLambda.position = boxedIndex;
                        // The card's selected state comes from whether the item store already
                        // contains this product's summary.
                        boolean productSelected = itemStore.contains(carouselSummary);
                        boolean productChanged = ComposerFlags.changedPair(composer, cachedImpressionLogger, shoppingResultProduct) | CollectionFactory.intEquals(strFlags, 32);
                        if (str2Flags == 256) {
                            sessionChanged = true;
                        }
                        // The click lambda is rebuilt when the item store, summary, index, logger
                        // or product change, when str or str2 changed, or when the position
                        // differs.
                        boolean clickInvalid = UiHelpers2.changedTwoFlags(composer, itemStore, carouselSummary, ComposeHelpers.hasFlagOrValue(composer, productIndex, productChanged, sessionChanged), composer.changed(index));
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        if (clickInvalid || rememberedValue5 == ComposerEmpty.INSTANCE) {
                            rememberedValue5 = new ProductClickLambda(cachedImpressionLogger, productIndex, shoppingResultProduct, carouselSummary, itemStore, str, str2, position);
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        Function0 onProductClick = (Function0) rememberedValue5;
                        // Shifting left 6 and masking with 0xe000 moves the str2 slot (bits 7–9)
                        // to bits 13–15 for productCard, which then shifts these bits again for
                        // its tracking call.
                        ProductCardLayout.render(composer, productCard(composer, Modifiers.ITEM, AnalyticsEventName.SHOPPING_PRODUCT_CARD, shoppingResultProduct, str2, analyticsParams, index, changed << 6 & 0xe000 | 0x36), chatComposeLambda, onProductClick,
                                ComposableHelpers.composableLambda(composer, ProductContentLambda.create(shoppingResultProduct, 19), -170465072), 24576, 0, productSelected);
                        UiComposerImpl.endGroup(composerImpl, false);
                        // index runs one ahead of the next card's position once this card is
                        // finished.
                        index = nextIndex;
                    }
                } else {
                    ConnectorGuard.invalidApplier();
                }
                // Reached only after the null-applier branch or the overflow break; the normal
                // path always leaves through break render.
                throw RuntimeErrors.createAndThrow();
            }
            // Skip path, taken when no input changed and the composer can skip.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ResultsListRestartLambda(modifier2, shoppingResultsPresentation, str, str2, str3, i, i2, 1));
        }
    }

    /**
     * Emits str as single body-style text in the current content colour; bit 2 of i2 defaults the
     * modifier.
     */
    public static final void sectionHeader(Composer composer, Modifier modifier, String str, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-761675492);
        int changed;
        if ((i & 6) == 0) {
            changed = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            IconModel textStyle = ThemeProvider4.getAppTypography(composer).bodyStyle;
            long color = BrowserEnvironment.currentColor(composer);
            // The modifier slot (mask 0x70) is passed on unchanged together with the shifted text
            // bits.
            TextContent2.styledText(composer, modifier2, textStyle, str, 0, 1, 2, UiHelpers2.shiftedFlags(changed) | changed & 0x70, 16, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, NamedDispatchLambda.create(modifier2, str, i, i2, 21));
        }
    }

    /**
     * Lays out the products as a two-column grid whose whole area is tracked as one screen
     * impression. Its content lambda is remembered and rebuilt only when the index, analytics,
     * store, strings or item change bits move. f and f2 become the second and fourth padding
     * values. Eight arguments can be defaulted through i2: the modifier, both paddings (0), str
     * through str4 (null) and str5 ("shopping_results").
     */
    public static final void productGrid(Composer composer, Modifier modifier, String str, String str2, String str3, String str4, String str5, ImmutableList itemState, float f, float f2, int i, int i2) {
        String str6 = str;
        String str7 = str2;
        String str8 = str3;
        String str9 = str4;
        Modifier modifier2 = modifier;
        String str10 = str5;
        // Checked before the restart group opens, so the check also runs on skipped calls.
        Preconditions2.checkParameter(itemState, 0);
        composer.startRestartGroup(1119761854);
        int changed;
        if ((i & 6) == 0) {
            changed = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, itemState, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int defaultStart = i2 & 4;
        if (defaultStart != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= BrowserHelpers.changedFloatFlag(composer, f);
        }
        int defaultEnd = i2 & 8;
        if (defaultEnd != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= BrowserHelpers.changedFloatArg3(composer, f2);
        }
        int defaultStr = i2 & 0x10;
        if (defaultStr != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit14(composer, str);
        }
        int defaultStr2 = i2 & 0x20;
        if (defaultStr2 != 0) {
            changed |= 196608;
        } else if ((i & 0x30000) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit17(composer, str2);
        }
        int defaultStr3 = i2 & 0x40;
        if (defaultStr3 != 0) {
            changed |= 1572864;
        } else if ((i & 0x180000) == 0) {
            changed |= BrowserHelpers.changedFlagBit20(composer, str3);
        }
        int defaultStr4 = i2 & 0x80;
        if (defaultStr4 != 0) {
            changed |= 12582912;
        } else if ((i & 0xc00000) == 0) {
            changed |= BrowserHelpers.changedArg7(composer, str4);
        }
        int defaultStr5 = i2 & 0x100;
        if (defaultStr5 != 0) {
            changed |= 100663296;
        } else if ((i & 0x6000000) == 0) {
            changed |= BrowserHelpers.changedFlagBit26(composer, str5);
        }
        if (LayoutHelpers.flagBit(composer, changed, HatchBridge.lacksPatternB(changed))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (defaultStart != 0) {
                f = 0.0F;
            }
            if (defaultEnd != 0) {
                f2 = 0.0F;
            }
            if (defaultStr != 0) {
                str6 = null;
            }
            if (defaultStr2 != 0) {
                str7 = null;
            }
            if (defaultStr3 != 0) {
                str8 = null;
            }
            if (defaultStr4 != 0) {
                str9 = null;
            }
            if (defaultStr5 != 0) {
                str10 = "shopping_results";
            }
            Composer composerImpl = (Composer) composer;
            ShoppingItemStore itemStore = (ShoppingItemStore) ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.ITEM_STORE);
            // The session falls back to str when str2 is null; with both null, it stays null.
            String sessionId = str7;
            if (str7 == null) {
                sessionId = str6;
            }
            int itemsFlags = changed & 0xe;
            // The items are treated as changed when their slot reports changed (4) or, when
            // uncertain (bit 8), when they compare unequal with the stored value.
            int itemsChanged = itemsFlags != 4 && ((changed & 8) == 0 || !composer.changed(itemState)) ? 0 : 1;
            Object rememberedValue = composerImpl.rememberedValue();
            if (itemsChanged != 0 || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ShoppingProductIndex(itemState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ShoppingProductIndex productIndex = (ShoppingProductIndex) rememberedValue;
            int size = itemState.size();
            boolean sessionChanged = composer.changed(sessionId);
            // Analytics are rebuilt when the item count or the session changes. For session "abc"
            // with 12 items the map holds SESSION_ID "abc" and RESULT_COUNT 12, and a null session
            // leaves SESSION_ID out.
            boolean dataInvalid = composer.changed(size) | sessionChanged;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (dataInvalid || rememberedValue2 == ComposerEmpty.INSTANCE) {
                DataMap dataMap = LayoutHelpers.newMap();
                if (sessionId != null) {
                    LayoutHelpers.putIntoMap(ParamKey.SESSION_ID, sessionId, dataMap);
                }
                BooleanStateFactory.putStringValue(ParamKey.RESULT_COUNT.value, dataMap, itemState.size());
                rememberedValue2 = dataMap.build();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Map analyticsData = (Map) rememberedValue2;
            // Time the grid was first composed; it stays fixed and keys the screen's impression.
            Object rememberedValue3 = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (rememberedValue3 == empty) {
                // elapsedRealtimeNanos is monotonic since boot, so the stored value cannot go
                // backwards when the wall clock is changed.
                rememberedValue3 = SystemClock.elapsedRealtimeNanos();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            long generalShoppingHeroId = CollectionFactory.unboxLong(rememberedValue3);
            Modifier emptyModifier = Modifier.Companion;
            // Unlike the maps above, these screen params are rebuilt every time the body runs; str
            // is passed as the commerce side.
            ImmutableMap screenParams = buildAnalyticsParams(ShoppingFormat.GRID, productIndex, str6, sessionId, MapFactory.singleEntry(ParamKey.RESULT_COUNT.value, ComposeHelpers.sizeAsString(itemState)));
            // The impression key joins "product_grid_screen:", the session, ":" and the
            // first-composition timestamp, so two grid instances with the same session still get
            // different keys.
            Modifier productCardParams = MessageGestureContent.trackedModifier(composer, emptyModifier, AnalyticsEventName.SHOPPING_PRODUCT_GRID, HatchOrigin.SHOPPING, AnalyticsScreen.SHOPPING, null, AnalyticsSurface.SHOPPING, sessionId, StringUtils2.concatStringStringStringLong("product_grid_screen:", sessionId, ":", generalShoppingHeroId), screenParams,
                    0.0F, 221622, 2948);
            FlowLayoutSpacingScopeImpl flowLayoutSpacingScopeImpl = new FlowLayoutSpacingScopeImpl();
            // Fixes the grid at two columns.
            flowLayoutSpacingScopeImpl.count = 2;
            // The caller's modifier comes first, then the tracking modifier, and the result is
            // made to fill the available size.
            Modifier gridModifier = PaddingModifier.fillSize(UiHelpers2.asModifier(modifier2).then(productCardParams));
            EdgePadding contentPadding = new EdgePadding(0.0F, f, 0.0F, f2);
            ArrangementSpec verticalArrangement = ArrangementTokens.spacedBy(20.0F);
            ArrangementSpec horizontalArrangement = ArrangementTokens.gridDefault();
            // The content lambda is rebuilt when the index, analytics, store or session change, or
            // when the item or string-slot change bits report a change.
            boolean contentInvalid = HatchBridgeKt.changedMixedD(composer, productIndex, analyticsData, itemStore,
                    ComposeHelpers.hasFlagOrValue(composer, sessionId,
                    (itemsFlags == 4 || (changed & 8) != 0 && composer.changed(itemState)) | HatchBridge.hasBitsA(changed, 458752) | HatchBridge.hasBitsB(changed, 29360128) | HatchBridge.hasSpecialMask(changed)
                    | CollectionFactory.intEquals(changed & 0xe000000, 67108864), HatchBridge.hasMaskE000Alt(changed)));
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (contentInvalid || rememberedValue4 == empty) {
                // Every string, the session, the analytics, the items and the timestamp are
                // captured, so the grid cells read the values current when the lambda was last
                // rebuilt.
                rememberedValue4 = new GridContentLambda(productIndex, itemStore, str7, str9, str8, str10, str6, sessionId, analyticsData, itemState, generalShoppingHeroId);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ProductGridLayout.render(null, null, verticalArrangement, horizontalArrangement, contentPadding, flowLayoutSpacingScopeImpl, null, composer, gridModifier, (Function1) rememberedValue4, 1769472, 0, 916, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the resolved strings and paddings with the original masks,
            // so defaults resolve the same way on restart.
            LayoutHelpers.setBVRContent(endRestartGroup, new ProductGridRestartLambda(modifier2, str6, str7, str8, str9, str10, itemState, f, f2, i, i2));
        }
    }
}
