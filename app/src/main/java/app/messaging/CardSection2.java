/*
 * A section of a card: its id, its url and its children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CardSection2 {
    String getId();

    String getUrl();

    ImmutableList getChildren();
}
