/*
 * A media item's details: a description, and its typed entries as parallel lists of keys and
 * values (boolean, double, int and string), with two plain string entry lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaDetailsApi extends GraphQlNodeMarker {
    String getDescription();

    ImmutableList getBooleanKeys();

    ImmutableList getBooleanValues();

    ImmutableList getDoubleKeys();

    ImmutableList getDoubleValues();

    ImmutableList getIntKeys();

    ImmutableList getIntValues();

    ImmutableList getStringKeys();

    ImmutableList getStringValues();

    ImmutableList getStringEntries();

    ImmutableList getExtraStringEntries();
}
