/*
 * Entry node with an id, a long creation time, two raw-typed lists, a Holder7, a FlagModel4 and a
 * tree-type source.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadEntry6 extends GraphQlNodeMarker {
   GraphQlTreeType getSourceAL();

   ImmutableList getItems14();

   ImmutableList getItems15();

   Holder7 getHolderL();

   FlagModel4 getSourceAM();

   long getCreationTime();

   String getId();
}
