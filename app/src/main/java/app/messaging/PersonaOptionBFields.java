/*
 * The interface that PersonaOptionWrapperB implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PersonaOptionBFields {
    ImmutableList getExtras();
    ImmutableList getOptions();
    String getCaption();
}
