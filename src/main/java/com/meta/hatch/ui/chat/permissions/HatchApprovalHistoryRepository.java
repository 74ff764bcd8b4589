/*
 * Fetches one approval-history page as a suspend state machine driven by a PagedCallContinuation.
 * On the first pass it builds a HistoryPageRequestBlock from the cursor and limit and runs it
 * through withContext on the dispatcher. If that call suspends, the marker is returned; when
 * resumed at label 1, the stored result is checked and its value is returned.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import X.HistoryPageRequestBlock;
import X.PagedCallContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendContinuation;
import X.WorkDispatcher;

import com.meta.hatch.network.HatchNetworkClient;

public final class HatchApprovalHistoryRepository {

   public HatchNetworkClient client;
   public String endpoint;
   public WorkDispatcher dispatcher;

   public final Object getHistoryPage(String cursor, SuspendContinuation continuation, int limit) {
      PagedCallContinuation state;
      int label;
      // Resume the running state machine, or start a new one.
      if(continuation instanceof PagedCallContinuation && (state = (PagedCallContinuation)continuation).kind == 1 && ((label = state.label) & 0x80000000) != 0) {
         // Subtracting Integer.MIN_VALUE clears the sign bit, so a label of 0x80000001 becomes 1
         // and the resume branch below runs.
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new PagedCallContinuation(this, continuation, 1);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if(currentLabel != 0) {
         if(currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         WorkDispatcher workDispatcher = this.dispatcher;
         HistoryPageRequestBlock block = new HistoryPageRequestBlock(this, cursor, null, limit);
         // The limit is kept in the state and label moves to 1 before withContext, so a resume
         // after suspension enters the label-1 branch.
         state.savedRef = null;
         state.savedInt = limit;
         state.label = 1;
         result = CoroutineLauncher2.withContext(state, workDispatcher, block);
         if(result == suspended) {
            return suspended;
         }
      }
      // A direct or resumed result from withContext is read as an ErrorExtractor, and its value
      // field is handed back.
      return ((ErrorExtractor)result).value;
   }
}
