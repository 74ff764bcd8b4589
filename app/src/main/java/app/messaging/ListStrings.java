/*
 * Holds an ImmutableList of items and four String fields named first through fourth.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListStrings {
    public ImmutableList items;
    public String first;
    public String second;
    public String third;
    public String fourth;
}
