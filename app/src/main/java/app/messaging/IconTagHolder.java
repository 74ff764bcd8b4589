/*
 * The interface that IconHolderNode implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface IconTagHolder extends ItemVersion {
    ImmutableList<String> getTags();
    TitleTextHolder getIconHolder();
    int getRowCount();
}
