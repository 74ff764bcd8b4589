/*
 * Supplier contract returning a String through the single getter getTitle.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageSource {
    default String getTitle() {
        return null;
    }
    default ImmutableList getImages() { return null; }
}
