/*
 * Public fields only; the ImmutableList cannot be modified through this reference, but the field
 * itself can be replaced.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder3 {
    public ImmutableList items;

    public String stringOne;
    public String stringTwo;
    public String stringThree;
    public String stringFour;

    public int index;
}
