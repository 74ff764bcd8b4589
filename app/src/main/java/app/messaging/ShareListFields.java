/*
 * A share list node with: its share details (a LinkDetails3) and its share items (ShareItem3).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ShareListFields extends GraphQlNodeMarker {
    LinkDetails3Fields getShareDetails();

    ImmutableList getShareItems();
}
