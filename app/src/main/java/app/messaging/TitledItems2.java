/*
 * The interface that TitledItemsModel implements under the name TitledItems, which the first
 * commit also gives to a class (TitledItems.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TitledItems2 {
    String getHeading();
    String getFootnote();
    ImmutableList getTitledItems();
}
