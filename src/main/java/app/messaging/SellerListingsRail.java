/*
 * Renders the seller-listings rail on a product page. After collecting which arguments changed, it
 * returns early when there are no items. Otherwise it remembers a query-parameter map of source,
 * index and item count, built through buildParamMap with str3. That map drives a tracking
 * modifier, which is chained onto the caller's modifier before ProductRail.productRail draws the
 * rail in seller format with resource strings as title and subtitle. Every exit hands the restart
 * scope a DialogActionLambda with the same arguments so the call can be re-run.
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

public abstract class SellerListingsRail {
    public static final void sellerListingsRail(Composer composer, Modifier modifier3, Integer num, String str, String str2, String str3, Function1 function1, ImmutableList itemState, int i, int i2) {
        Modifier modifier = modifier3;
        RuntimeHelpers.checkArgs(0, itemState, function1, str);
        composer.startRestartGroup(1784214757);
        int changedFlags;
        // Each 3-bit slot of i that is zero means the caller did not report that argument's state.
        // In that case the composer is asked and the result is ORed into changedFlags; non-zero
        // slots are kept as given.
        if ((i & 6) == 0) {
            changedFlags = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, itemState, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= BrowserHelpers.changedObjectFlagBit5(composer, function1);
        }
        if ((i & 384) == 0) {
            changedFlags |= BrowserHelpers.changedStableFlagBit8(composer, str);
        }
        if ((i & 3072) == 0) {
            changedFlags |= BrowserHelpers.changedStableFlagBit11(composer, str2);
        }
        if ((i & 24576) == 0) {
            changedFlags |= BrowserHelpers.changedStableFlagBit14(composer, num);
        }
        if ((196608 & i) == 0) {
            changedFlags |= BrowserHelpers.changedStableFlagBit17(composer, str3);
        }
        // Bit 64 of i2 marks the modifier as defaulted. Its slot is then filled with 1572864
        // without asking the composer, and inside the body the modifier becomes
        // Modifier.Companion.
        int defaultModifierBit = i2 & 64;
        int modifierFlag = 1572864;
        if (defaultModifierBit == 0) {
            if ((1572864 & i) == 0) {
                modifierFlag = ComposerValues.pickFlag1048576Or524288ObjectAlt(composer, modifier3);
                changedFlags |= modifierFlag;
            }
        } else {
            changedFlags |= modifierFlag;
        }
        boolean z = true;
        ScopeUpdateScope endRestartGroup;
        DialogActionLambda restartLambda;
        // The body runs only when flagBit allows it, given whether the masked flags differ from
        // 599186. Otherwise only the replaceable group is ended, and the restart scope is still
        // updated below.
        if (LayoutHelpers.flagBit(composer, changedFlags, RuntimeHelpers.notEqual(599187 & changedFlags, 599186))) {
            if (defaultModifierBit != 0) {
                modifier = Modifier.Companion;
            }
            // With no items nothing is drawn. The restart lambda gets tag 0 here instead of 1, and
            // returning at this point skips the second endRestartGroup.
            if (itemState.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = new DialogActionLambda(function1, modifier, num, itemState, str2, str, str3, i, i2, 0);
                    LayoutHelpers.updateScope(endRestartGroup, restartLambda);
                    return;
                }
                return;
            }
            int size = itemState.size();
            // The masks select the slots filled above for str2 (7168, value 2048), num (57344,
            // value 16384) and str3 (458752, value 131072). The map is rebuilt when one of these
            // reports a change or when the item count differs.
            boolean z1 = CollectionFactory.equalsInt(changedFlags & 7168, 2048) | CollectionFactory.equalsInt(57344 & changedFlags, 16384);
            boolean changed = composer.changed(size) | z1;
            int sourceBits = 458752 & changedFlags;
            boolean changed2 = changed | (sourceBits != 131072 ? false : z);
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == ComposerEmpty.EMPTY) {
                QueryParams newMap = LayoutHelpers.newMap();
                // SOURCE is added only for a non-null str2, and INDEX only for a non-null num.
                // COUNT always gets the current item count.
                if (str2 != null) {
                    LayoutHelpers.putIntoMap(ParamKey.SOURCE, str2, newMap);
                }
                if (num != null) {
                    int intValue = num.intValue();
                    HatchChatUtils.addIfNotEmpty(ParamKey.INDEX.value, newMap, intValue);
                }
                HatchChatUtils.addIfNotEmpty(ParamKey.COUNT.value, newMap, itemState.size());
                rememberedValue = QueryParamsBuilder.buildParamMap(str3, newMap.build());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ImmutableMap params = (ImmutableMap) rememberedValue;
            // Shifting right by 3 moves str's slot (mask 384) into the 112 position before it is
            // ORed with 390. shoppingTrackingModifier keeps only that slot.
            Modifier shoppingTrackingModifier = ShoppingTrackingModifier.shoppingTrackingModifier(composer, AnalyticsEventName.PDP_SELLER_LISTINGS, str, "pdp_seller_listings", params, (changedFlags >> 3) & 112 | 390);
            String string = StringResources.getString(composer, 2132024878);
            AnalyticsEventName itemEvent = AnalyticsEventName.PDP_SELLER_LISTINGS_ITEM;
            ShoppingFormat format = ShoppingFormat.SELLER_RAIL;
            Modifier other2 = modifier.then(shoppingTrackingModifier);
            String subtitle = StringResources.getString(composer, 2132024877);
            // Read only to make sure ShoppingResultProduct is initialized.
            ModelField[] modelFields = ShoppingResultProduct.MODEL_FIELDS;
            // 27648 is 3072 | 24576, which fills the event and format slots because those
            // arguments are constants here. The itemState (14) and function1 (112) slots pass
            // through. sourceBits stays at 458752, the slot productRail reads for str2, which
            // receives str3. An i2 of 0 means no argument is defaulted.
            ProductRail.productRail(composer, other2, itemEvent, format, string, str3, subtitle, function1, itemState, 27648 | changedFlags & 14 | changedFlags & 112 | sourceBits, 0);
        } else {
            composer.endReplaceableGroup();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 1 marks the normal exit, as opposed to the empty-items exit above.
        restartLambda = new DialogActionLambda(function1, modifier, num, itemState, str2, str, str3, i, i2, 1);
        LayoutHelpers.updateScope(endRestartGroup, restartLambda);
    }
}
