/*
 * Adapter host tracking items, view types and stable ids, with insert, remove and clear
 * notifications, section lookup and Bundle restore.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function1;

public interface AdapterHost {
   void addItem(Object p1);
   ImmutableMap getViewTypes();
   ReactionMultimap createViewHolder(int p1);
   int getPositionOf(String p1);
   boolean isEmpty();
   void onItemRemoved(int p1);
   void onItemInserted(int p1);
   void onClear();
   BoolPair findSection(String p1);
   void restoreState(Bundle p1);
   /**
    * Passes items to a Kotlin Function1, alongside an Object and an int whose roles
    * implementations define.
    */
   void forEachItem(Object p1, Function1 p2, int p3);
   boolean hasStableIds();
}
