/*
 * Supplies a List of items, a first ItemHeader and a flag for whether it is empty.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import com.google.common.collect.ImmutableList;
import android.content.Context;
import java.util.List;

public interface ItemsSource {
    ItemHeader getFirst();

    List getItems();

    boolean isEmpty();

    default ImmutableList getEmptyItems(int i) {
        return null;
    }

    default void fetchItems(Context context, String cursor, String query, List slots, Function0 callback, Function0 onDone) {
    }

    default void onItemAdded(ListItem listItem, boolean z) {
    }

    default void onItemReplaced(ListItem listItem, ListItem listItem2) {
    }
}
