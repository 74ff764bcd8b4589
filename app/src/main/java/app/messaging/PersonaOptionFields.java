/*
 * The interface that PersonaOptionWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PersonaOptionFields {
    ImmutableList getExtras();
    ImmutableList getOptions();
    String getCaption();
}
