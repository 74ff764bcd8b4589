/*
 * Title, subtitle, flag and raw items, with three children: a UriViewC and two text holder views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SongView extends GraphNode {
    UriViewC getUriC();
    String getTitle();
    TextHolderViewA getTextA();
    String getSubtitle();
    ImmutableList getItems();
    TextHolderViewB getTextB();
    boolean isFlagA();
}
