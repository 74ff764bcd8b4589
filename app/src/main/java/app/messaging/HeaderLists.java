/*
 * Filters HTTP_1_0 out of a protocol list, then appends the toString() of each kept protocol, in
 * order, to the list ListCopier2.copyOf returns for the filtered entries, and returns that list.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HeaderLists {
   public static final List filterProtocols(List protocols) {
      ArrayList filtered = CollectionFactory.newArrayList();
      Iterator iterator = protocols.iterator();

      while (iterator.hasNext()) {
         Object protocol = iterator.next();
         // The comparison is by reference, so only that exact HttpVersion.HTTP_1_0 object is
         // dropped; an empty input leaves both loops idle.
         if (protocol != HttpVersion.HTTP_1_0) {
            filtered.add(protocol);
         }
      }

      List names = ListCopier2.copyOf(filtered);
      iterator = filtered.iterator();

      while (iterator.hasNext()) {
         names.add(iterator.next().toString());
      }

      return names;
   }
}
