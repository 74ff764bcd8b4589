/*
 * Turns one snapshot of candidate data into rows for a single header type by calling
 * CandidateHolder2.buildRows. It is a six-parameter suspend function whose invoke copies the five
 * values into a fresh instance, then runs invokeSuspend on that instance straight away.
 * invokeSuspend reads those fields back and never suspends, so it finishes in one step.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui;

import app.messaging.CandidateHeaderType;
import app.messaging.CandidateHolder2;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.jvm.functions.Function6;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class MsgrQuicksnapListEditorAddFriendsRows$collectCandidateRows$1$1 extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public boolean Z$0;
   public int label;
   public final CandidateHolder2 this$0;
   public final CandidateHeaderType $headerType;

   public MsgrQuicksnapListEditorAddFriendsRows$collectCandidateRows$1$1(CandidateHeaderType headerType, CandidateHolder2 holder, Continuation continuation) {
      // The 6 passed up matches the six parameters invoke takes, the last being the continuation.
      super(6, continuation);
      this.this$0 = holder;
      this.$headerType = headerType;
   }

   @Override
   public Object invoke(Object candidates, Object includeAllFlag, Object friends, Object selectedIds, Object pendingIds, Object continuationArg) {
      // The flag arrives boxed as an Object and is unboxed before it is stored in Z$0.
      boolean includeAll = CollectionFactory.asBoolean(includeAllFlag);
      Continuation continuation = (Continuation)continuationArg;
      CandidateHolder2 holder = this.this$0;
      CandidateHeaderType headerType = this.$headerType;
      // Each call builds its own instance, so overlapping invocations never share the argument
      // fields.
      MsgrQuicksnapListEditorAddFriendsRows$collectCandidateRows$1$1 addFriendsRow = new MsgrQuicksnapListEditorAddFriendsRows$collectCandidateRows$1$1(headerType, holder, continuation);
      addFriendsRow.L$0 = candidates;
      addFriendsRow.Z$0 = includeAll;
      addFriendsRow.L$1 = friends;
      addFriendsRow.L$2 = selectedIds;
      addFriendsRow.L$3 = pendingIds;
      return addFriendsRow.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List candidates = (List)this.L$0;
      boolean includeAll = this.Z$0;
      List friends = (List)this.L$1;
      Set selectedIds = (Set)this.L$2;
      Set pendingIds = (Set)this.L$3;
      // This body has no suspension point, so any label other than 0 means misuse and is rejected.
      if (this.label != 0) {
         throw CoroutineUtils.illegalState();
      }
      ResultUnwrapper2.throwOnFailure(result);
      // The argument order differs from invoke: the include-all flag moves to the last position.
      return CandidateHolder2.buildRows(this.$headerType, candidates, friends, selectedIds, pendingIds, includeAll);
   }
}
