/*
 * A list of photos.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PhotoListData {
    ImmutableList getItems();
}
