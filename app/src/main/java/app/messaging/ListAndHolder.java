/*
 * Holds a raw-typed ImmutableList and a SourceRefT, and TimedHolder3 returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListAndHolder extends GraphQlNodeMarker {
   ImmutableList getListItems2();

   SourceRefT getHolder();
}
