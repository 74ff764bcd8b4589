/*
 * Builds the tracking modifier for a shopping surface on the product-details screen. The first
 * composition stores SystemClock.elapsedRealtimeNanos() in a remembered slot. Later compositions
 * reuse it, so the generated identifier stays the same while that slot lives.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.ui.Modifier;

import android.os.SystemClock;

import com.meta.hatch.analytics.HatchOrigin;
import androidx.compose.runtime.Composer;

public abstract class ShoppingTrackingModifier {
    public static final Modifier shoppingTrackingModifier(Composer composer, AnalyticsEventName analyticsEventName, String str, String str2, ImmutableMap multiMapBase, int i) {
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = Long.valueOf(SystemClock.elapsedRealtimeNanos());
            composerImpl.updateRememberedValue(rememberedValue);
        }
        long longValue = CollectionFactory.toLong(rememberedValue);
        Modifier.Companion modifier2 = Modifier.Companion;
        HatchOrigin hatchOrigin = HatchOrigin.SHOPPING;
        AnalyticsSurface analyticsSurface = AnalyticsSurface.SHOPPING;
        // The identifier joins str2, str and the stored time with colons. For example, str2
        // "pdp_related_products", str "42" and time 1234 give "pdp_related_products:42:1234".
        StringBuilder stringBuilderOf = CollectionFactory.stringBuilderOf(str2);
        stringBuilderOf.append(":");
        stringBuilderOf.append(str);
        stringBuilderOf.append(":");
        stringBuilderOf.append(longValue);
        // Shifting i left by 15 and masking with 3670016 keeps only i's 112 slot, which moves into
        // bits 19–21. 390 shifted the same way clears to zero, so the constant 221622 supplies the
        // remaining bits.
        return MessageGestureContent.create(composer, modifier2, analyticsEventName, hatchOrigin, AnalyticsScreen.PRODUCT_DETAILS, null, analyticsSurface, str, stringBuilderOf.toString(), multiMapBase, 0.0f, (i << 15) & 3670016 | 221622, 2436);
    }
}
