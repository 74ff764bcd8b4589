/*
 * Holds a store provider, a ValueHolder11 slot and a list that starts as an empty ImmutableList,
 * not null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListHolder26 {
    public ValueHolder11 value;
    public final ServiceLocator7 provider = ThreadViewHelper.getStoreProvider();
    public ImmutableList items = ImmutableList.of();
}
