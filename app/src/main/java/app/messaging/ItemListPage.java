/*
 * Holds a cursor string with a title, a subtitle and a raw Guava ImmutableList of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListPage {
    public String cursor;
    public ImmutableList items;
    public String subtitle;
    public String title;
}
