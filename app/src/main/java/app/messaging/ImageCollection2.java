/*
 * Two raw-typed ImmutableLists around a label string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Only getImageLists and getTagLists have default bodies, and both return null; each implementer
 * must give the two lists and the label.
 */
public interface ImageCollection2 extends GraphQlNodeMarker {
   ImmutableList getListA();

   String getLabel4();

   ImmutableList getListB();

    default ImmutableList getImageLists() {
        return null;
    }

    default ImmutableList getTagLists() {
        return null;
    }
}
