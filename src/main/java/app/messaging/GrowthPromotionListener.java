/*
 * A view that GrowthPromotionCallbacks implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.content.Context;
import com.google.common.collect.ImmutableList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * No method has a default body, so an implementer must supply all seven; the two empty-items
 * methods return Guava ImmutableLists, which callers cannot change in place.
 */
public interface GrowthPromotionListener {
    ImmutableList emptyItems(int i);

    ImmutableList emptyItemsFor(ItemSource itemSource, int i);

    void onItemDismissed(GrowthItem growthItem, boolean z);

    void onItemMoved(GrowthItem growthItem, GrowthItem growthItem2, ItemSource itemSource);

    void onItemReplaced(GrowthItem growthItem, GrowthItem growthItem2);

    void onItemSelected(GrowthItem growthItem, ItemSource itemSource);

    /**
     * The two Function0 arguments are Kotlin callbacks that take no arguments; the raw List has no
     * element type.
     */
    void showDialog(Context context, String str, String str2, List list, Function0 function, Function0 function1);
}
