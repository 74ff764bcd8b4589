/*
 * Collects items into a Guava ImmutableList builder. appendItems adds every item of a list, or
 * sets the inherited flag when the list is null, and returns this for chaining. attachBuilder
 * builds the given builder once, copies the result into a new ListBuilder3 and stores that as the
 * bottom sheet's scrollState.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListBuilder3 extends BoolHolder {
    public final RenderContext context;
    public final ImmutableList.Builder builder;

    public DoneHandler onDone;
    public Runnable onComplete;

    public ListBuilder3(RenderContext context) {
        this.context = context;
        this.builder = new ImmutableList.Builder();
    }

    public static void attachBuilder(BottomSheetBuilder bottomSheetBuilder, RenderContext context, ImmutableList.Builder builder) {
        // build() takes a snapshot, so items added to the passed builder later do not reach this
        // list.
        ListBuilder3 listBuilder = new ListBuilder3(context).appendItems(builder.build());

        bottomSheetBuilder.scrollState = listBuilder;
    }

    public ListBuilder3 appendItems(ImmutableList list) {
        // A null list only sets the flag, and no items are added.
        if (list == null) {
            super.flag = true;
        } else {
            builder.addAll(list.iterator());
        }

        return this;
    }
}
