/*
 * Renders the related-products rail. It mirrors the seller rail with a smaller parameter map
 * holding only the item count as SIZE, and it has no subtitle. A labelled block funnels both the
 * empty-items exit and the normal exit into a single updateScope call. That call hands the restart
 * scope a RelatedProductsLambda tagged 2 or 3, so the call can be re-run with the same arguments.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class RelatedProductsRail {
    public static final void relatedProductsRail(Composer composer, Modifier modifier3, String str, String str2, Function1 function1, ImmutableList itemState, int i, int i2) {
        Modifier modifier = modifier3;
        NullChecks.checkNotNulls(itemState, function1, str);
        composer.startRestartGroup(1373333945);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, itemState, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit5(composer, function1);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, str);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, str2);
        }
        // Bit 16 of i2 marks the modifier as defaulted. Its slot 24576 is then set without asking
        // the composer.
        int defaultModifierBit = i2 & 16;
        if (defaultModifierBit != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier3);
        }
        boolean z = true;
        ScopeUpdateScope endRestartGroup;
        int lambdaId;
        restart: {
            // The body runs only when flagBit allows it, given whether i3 & 9363 differs from
            // 9362. Otherwise only the replaceable group is ended.
            if (LayoutHelpers.flagBit(composer, i3, RuntimeHelpers.notEqual(i3 & 9363, 9362))) {
                if (defaultModifierBit != 0) {
                    modifier = Modifier.Companion;
                }
                // An empty item state draws nothing. Breaking out with lambdaId 2 skips the second
                // endRestartGroup.
                if (itemState.isEmpty()) {
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        lambdaId = 2;
                        break restart;
                    }
                    return;
                }
                // The remembered map depends on the item count and on str2's slot: mask 7168 equal
                // to 2048 forces a rebuild.
                boolean changed = composer.changed(itemState.size()) | ((i3 & 7168) != 2048 ? false : z);
                Composer composerImpl = (Composer) composer;
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    // The map holds one entry, the item count as a string under SIZE, and
                    // buildParamMap pairs it with str2.
                    rememberedValue = QueryParamsBuilder.buildParamMap(str2, MapFactory.singletonMap(ParamKey.SIZE.value, ComposeHelpers.sizeAsString(itemState)));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ImmutableMap params = (ImmutableMap) rememberedValue;
                Modifier shoppingTrackingModifier = ShoppingTrackingModifier.shoppingTrackingModifier(composer, AnalyticsEventName.PDP_RELATED_PRODUCTS, str, "pdp_related_products", params, (i3 >> 3) & 112 | 390);
                String string = StringResources.getString(composer, 2132024838);
                AnalyticsEventName itemEvent = AnalyticsEventName.PDP_RELATED_PRODUCTS_ITEM;
                ShoppingFormat format = ShoppingFormat.RELATED_RAIL;
                Modifier other2 = modifier.then(shoppingTrackingModifier);
                // Read only to make sure ShoppingResultProduct is initialized.
                ModelField[] modelFields = ShoppingResultProduct.MODEL_FIELDS;
                // 458752 & (i3 << 6) lifts str2's slot (bits of 7168) into the 458752 slot that
                // productRail reads for its own str2. 27648 fills the event and format slots.
                // Passing 128 as i2 marks the subtitle as defaulted, so productRail replaces the
                // passed null with its own null.
                ProductRail.productRail(composer, other2, itemEvent, format, string, str2, null, function1, itemState, 27648 | i3 & 14 | i3 & 112 | 458752 & (i3 << 6), 128);
            } else {
                composer.endReplaceableGroup();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            // lambdaId 3 marks the normal exit and 2 the empty exit. Both reach the same
            // updateScope call below.
            lambdaId = 3;
        }
        LayoutHelpers.updateScope(endRestartGroup, new RelatedProductsLambda(function1, modifier, itemState, str, str2, i, i2, lambdaId));
    }
}
