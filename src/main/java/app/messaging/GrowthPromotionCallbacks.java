/*
 * Growth promotion listener whose only active callbacks forward dismissals and replacements to the
 * GrowthPromotionUnitRepository found through locator; the item-list callbacks return empty lists
 * and the rest do nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.friending.statemanager.GrowthPromotionUnitRepository;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GrowthPromotionCallbacks implements GrowthPromotionListener {


    /**
     * No constructor here sets unitId or locator, so both must be assigned before an item is
     * dismissed or replaced.
     */
    public String unitId;

    public ServiceLocator7 locator;

    @Override
    public final ImmutableList emptyItems(int i) {
        return ImmutableList.of();
    }

    @Override
    public final ImmutableList emptyItemsFor(ItemSource itemSource, int i) {
        return ImmutableList.of();
    }

    @Override
    public final void onItemDismissed(GrowthItem growthItem, boolean z) {
        ((GrowthPromotionUnitRepository) ServiceLocator7.get(this.locator)).dismiss(this.unitId, growthItem.itemId);
    }

    @Override
    public final void onItemMoved(GrowthItem growthItem, GrowthItem growthItem2, ItemSource itemSource) {
    }

    @Override
    public final void onItemReplaced(GrowthItem growthItem, GrowthItem growthItem2) {
        // Both items must be non-null. The replacement is wrapped by CloseFriendsFeedLambda.create
        // before the repository swaps it in for the original item's id.
        Preconditions2.checkNotNull(growthItem);
        Preconditions2.checkNotNullSecond(growthItem2);
        ((GrowthPromotionUnitRepository) ServiceLocator7.get(this.locator)).replace(this.unitId, growthItem.itemId, CloseFriendsFeedLambda.create(growthItem2, 151));
    }

    @Override
    public final void onItemSelected(GrowthItem growthItem, ItemSource itemSource) {
    }

    @Override
    public final void showDialog(Context context, String str, String str2, List list, Function0 function, Function0 function1) {
    }
}
