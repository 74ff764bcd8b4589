/*
 * The interface that IconSet implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface IconSetInfo {
    ImmutableList getIconItems();
    String getAltText();
}
