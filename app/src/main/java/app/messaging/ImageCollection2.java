/*
 * Two raw-typed ImmutableLists around a label string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageCollection2 extends GraphQlNodeMarker {
   default ImmutableList getListA() {
       return null;
   }

   default String getLabel4() {
       return null;
   }

   default ImmutableList getListB() {
       return null;
   }

    default ImmutableList getImageLists() {
        return null;
    }

    default ImmutableList getTagLists() {
        return null;
    }
}
