/*
 * Items list, long time and label, plus a NamedHolder4 returned as the text holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder72 extends GraphQlNodeMarker {
   ImmutableList getItems5();

   long getTime2();

   String getLabel5();

   NamedHolder4 getTextHolder();
}
