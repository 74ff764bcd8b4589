/*
 * Nine text strings, a raw-typed list, an int count and a flag, all exposed as plain getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadDetails22 extends GraphQlNodeMarker {
   String getText35();

   String getText36();

   String getText37();

   String getText38();

   ImmutableList getItems18();

   String getText39();

   String getText40();

   String getText41();

   String getText42();

   String getText43();

   /**
    * Separate getter, and nothing in this interface ties it to the size of getItems18.
    */
   int getCount10();

   boolean isFlagJ();
}
