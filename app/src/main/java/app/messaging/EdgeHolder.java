/*
 * Holds a raw-typed list, a ReinterpretHolder and a separate int count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EdgeHolder extends GraphQlNodeMarker {
   ImmutableList getList4();

   ReinterpretHolder getInfo4();

   int getCount();
}
