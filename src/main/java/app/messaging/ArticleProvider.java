/*
 * A view that ArticleNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ArticleProvider {
    RankedSetProvider getThumbnail();

    ImmutableList getChildren();

    String getLabel();

    ProfileProvider getDetails();

    long getCreationTime();

    String getId();
}
