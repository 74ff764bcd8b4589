/*
 * Returns a raw ImmutableList of items and builds a RowComponent from a Context and a
 * ClickListener8 entry.
 */
package app.messaging;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/** Supplies items and builds a view for an entry. */
public interface ItemsHolderProvider {
  ImmutableList getItems();
  RowComponent createView(Context context, ClickListener8 entry);
}
