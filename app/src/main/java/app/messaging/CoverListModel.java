/*
 * The interface that CoverList implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CoverListModel {
    ImmutableList getCovers();
}
