/*
 * Resolves a list of ids to member objects, preferring members that are already known and asking a
 * suspending loader only for the rest. resolveMembers maps the known members and collects the
 * missing ids. It then suspends at label 1 while the loader runs, maps the loaded members the same
 * way, and walks the ids in their original order.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import kotlin.coroutines.Continuation;
import app.messaging.CollectionFactory;
import X.CollectionFill;
import app.messaging.CoroutineUtils;
import app.messaging.ListCopier2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendContinuationBatch;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MsgrQuicksnapListMemberRemoteDataSourceKt {
   /**
    * Returns the members in the order of ids, taking each from the known map first and the loaded
    * map second; ids found in neither are dropped. For example, ids [a, b, c] with a known and the
    * loader returning only c give [a, c]. A duplicated id yields its member once per occurrence.
    */
   public static final Object resolveMembers(List ids, List knownMembers, Continuation continuation, SuspendFunction2 loader) {
      SuspendContinuationBatch state;
      int label;
      // reuse the caller's continuation when it is resuming this call
      if (continuation instanceof SuspendContinuationBatch && (state = (SuspendContinuationBatch) continuation).caseId == 10 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new SuspendContinuationBatch(continuation);
      }
      Object result = state.receiver;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      Map knownById;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }
         knownById = (Map) state.resultValue;
         ids = (List) state.spillValue1;
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         // Known members, keyed so that the ids can look them up, in the order of knownMembers.
         LinkedHashMap knownMap = CoroutineUtils.newLinkedHashMap(ListCopier2.copyOf(knownMembers));
         knownById = knownMap;
         Iterator iterator = knownMembers.iterator();
         while (iterator.hasNext()) {
            CollectionFill.putNext(knownMap, iterator);
         }
         // The loader receives only the ids that are absent from the known map, and it is called
         // even when that list is empty.
         AbstractCollection missingIds = CollectionFactory.newList();
         for (Object id : ids) {
            if (!knownMap.containsKey(id)) {
               missingIds.add(id);
            }
         }
         // ids and the known map are spilled into state, so the label 1 resume can finish the
         // lookup.
         state.spillValue1 = ids;
         state.spillValue2 = null;
         state.spillValue3 = null;
         state.resultValue = knownById;
         state.label = 1;
         result = loader.invoke(missingIds, state);
         if (result == suspended) {
            return suspended;
         }
      }
      Iterable loaded = (Iterable) result;
      // Loaded members, mapped the same way as the known ones.
      AbstractMap loadedById = CoroutineUtils.newLinkedHashMap(ListCopier2.copyOf(loaded));
      Iterator iterator = loaded.iterator();
      while (iterator.hasNext()) {
         CollectionFill.putNext(loadedById, iterator);
      }
      ArrayList resolved = CollectionFactory.newList();
      for (Object id : ids) {
         Object member = knownById.get(id);
         if (member == null) {
            member = loadedById.get(id);
            if (member == null) {
               continue;
            }
         }
         resolved.add(member);
      }
      return resolved;
   }
}
