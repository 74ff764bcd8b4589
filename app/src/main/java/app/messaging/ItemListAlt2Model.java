/*
 * A list model that hands out its targets.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListAlt2Model {
    ImmutableList getTargets();
}
