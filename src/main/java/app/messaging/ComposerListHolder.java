/*
 * Bundles the composer's item list with a lazily created thread-view value and a ComposerItemList
 * wrapper over an immutable list, all fixed at construction.
 */
package app.messaging;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ComposerListHolder {
    public final List items;
    public final LazyValue4 cacheLazy;
    public final ComposerItemList listWrapper;

    public ComposerListHolder(Context context, ImmutableList immutableList, List list) {
        // The caller's list is kept by reference, so later changes the caller makes to it show
        // through items.
        this.items = list;
        this.cacheLazy = LazyFactory2.create(new ThreadViewFactory(context, 120));
        this.listWrapper = new ComposerItemList(immutableList);
    }
}
