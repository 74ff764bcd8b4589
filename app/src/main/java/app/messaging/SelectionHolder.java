/*
 * A selection state, an ImmutableList, an ImmutableSet, four strings and two ints; the Guava
 * collections reject mutation, but the fields can be replaced.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class SelectionHolder {
    public SelectionState selectionState;

    public ImmutableList list;

    public ImmutableSet set;

    public String stringOne;
    public String stringTwo;
    public String stringThree;
    public String stringFour;

    public int numberOne;
    public int numberTwo;
}
