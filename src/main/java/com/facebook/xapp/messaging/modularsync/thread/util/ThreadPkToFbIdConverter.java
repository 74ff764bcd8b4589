/*
 * Keeps a two-way cache between thread primary keys (Long) and thread FBIDs (String), filled from
 * three sources. withThreadFbId and awaitThreadFbId answer first from the key itself, then from
 * the cache, then from the ThreadFetcher cache or a fetch. resolveThreadFbId decides by authority
 * level whether a fetched FBID may be cached. preseedThreadPkMappings batch-loads mappings for
 * many server keys, and resolveServerThreadKey maps one server key back to a primary key. The two
 * suspending methods are resumable state machines that keep their locals in a continuation object
 * between steps.
 */
package com.facebook.xapp.messaging.modularsync.thread.util;

import kotlin.ResultKt;
import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1Y8;
import kotlin.coroutines.Continuation;

import app.messaging.AuthorityLevelCheck;
import app.messaging.BooleanUtils2;
import app.messaging.CollectionFactory;
import app.messaging.CompletionLambda;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineUtils;
import app.messaging.IntegerStrings;
import app.messaging.Logger7;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxResultHandler5;
import app.messaging.Marker47;
import app.messaging.MessagingUtils2;
import app.messaging.PreseedBatchLambda;
import app.messaging.PreseedContinuation;
import app.messaging.Preconditions2;
import app.messaging.ResolveServerKeyContinuation;
import app.messaging.RowModelLambda;
import app.messaging.SemanticSearchRunnerB;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadFetcher;
import app.messaging.ThreadIdTarget;
import app.messaging.ThreadSupplierCallbackLambda;
import app.messaging.XmaOptionalText;
import app.messaging.XmaTextPair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadPkToFbIdConverter {
  /**
   * Resolved through ServiceLocator7.get at each use; yields the SemanticSearchRunnerB used for
   * the batch and single server-key lookups.
   */
  public final ServiceLocator7 threadFetcherProvider;
  /**
   * Yields the ThreadFetcher whose cache and fetch calls supply a thread's FBID together with its
   * authority level.
   */
  public final ServiceLocator7 threadCacheProvider;
  /**
   * Maps a Long primary key to its FBID string. Every write in this class also writes the reverse
   * entry into fbIdToThreadPkMap, so the two maps mirror each other.
   */
  public final ConcurrentHashMap threadPkToFbIdMap;
  /**
   * Reverse of threadPkToFbIdMap, keyed by FBID string; preseed and resolveServerThreadKey consult
   * it so they skip lookups already done.
   */
  public final ConcurrentHashMap fbIdToThreadPkMap;

  public ThreadPkToFbIdConverter(FbUserSession fbUserSession) {
    Preconditions2.checkNotNullParameter(fbUserSession, 0);
    this.threadFetcherProvider = ServiceLocator4.lazyProvider(fbUserSession, 65572);
    this.threadCacheProvider = ServiceLocator4.lazyProvider(fbUserSession, 197086);
    this.threadPkToFbIdMap = new ConcurrentHashMap();
    this.fbIdToThreadPkMap = new ConcurrentHashMap();
  }

  /**
   * Derives an FBID from the key alone, with no lookups. A key that is not encrypted-like always
   * yields its canonical id as a string. An encrypted-like key yields one only when
   * isOccamadilloThread holds and its canonical id is not -1; otherwise the result is null and
   * callers fall back to the cache.
   */
  public static final String threadKeyToFbIdString(ThreadKey threadKey) {
    long j;
    if (threadKey.isEncryptedLike()) {
      if (!threadKey.isOccamadilloThread() || threadKey.getCanonicalId() == -1) {
        return null;
      }
      j = threadKey.getCanonicalId();
    } else {
      j = threadKey.getCanonicalId();
    }
    return String.valueOf(j);
  }

  /**
   * Turns an authority level into a name for logs: 40 gives client_partial and 80 gives
   * authoritative. An unlisted value such as 50 goes through formatWithParen with an
   * unknown(level: prefix, and null stays null.
   */
  public static final String authorityLevelName(Number number) {
    if (Preconditions2.areEqual(number, 20)) {
      return "optimistic";
    }
    if (Preconditions2.areEqual(number, 40)) {
      return "client_partial";
    }
    if (Preconditions2.areEqual(number, 60)) {
      return "server_partial";
    }
    if (Preconditions2.areEqual(number, 75)) {
      return "authoritative_pending_replacement";
    }
    if (Preconditions2.areEqual(number, 80)) {
      return "authoritative";
    }
    if (Preconditions2.areEqual(number, 100)) {
      return "client_authoritative_delete";
    }
    return number == null ? null : MessagingUtils2.formatWithParen("unknown(level: ", number);
  }

  /**
   * Picks one of three results for a fetched FBID str and its level num. With no FBID it logs and
   * returns an XmaOptionalText holding the level name. With level 40 or higher it returns a
   * ThreadIdTarget. With a lower or null level it logs and returns an XmaTextPair of FBID and
   * level name. For example, str "123" with num 20 gives XmaTextPair("123", "optimistic"), while
   * num 60 gives ThreadIdTarget("123").
   */
  public final Marker47 resolveThreadFbId(ThreadKey threadKey, Integer num, String str) {
    DataClassSuper result;
    Preconditions2.checkNotNull(threadKey);
    if (str == null) {
      String str2 = authorityLevelName(num);
      Logger7.INSTANCE.w("ThreadPkToFbIdConverter",
          MessagingUtils2.appendPair(" with authority level: ", str2, CollectionFactory.keyPrefixBuilder(threadKey, "No thread FBID found for threadKey ")));
      XmaOptionalText xmaOptionalText = new XmaOptionalText();
      result = xmaOptionalText;
      xmaOptionalText.content = str2;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
    } else if (num != null && num.intValue() >= 40) {
      // Levels from client_partial upwards allow the fetched FBID to be used
      result = new ThreadIdTarget(str);
    } else {
      String str2 = authorityLevelName(num);
      Logger7.INSTANCE.w("ThreadPkToFbIdConverter",
          CollectionFactory.suffixWithBuilder(", which is not authoritative. Cannot use provided FBID.",
              CollectionFactory.keyPrefixBuilder(threadKey, "Fetched thread ").append(" has authority level: ").append(str2)));
      result = new XmaTextPair(str, str2);
    }
    // Only an accepted FBID is cached, keyed by the thread's cryptoId, so later withThreadFbId
    // calls for that key answer from threadPkToFbIdMap without a fetch.
    Marker47 marker47 = (Marker47) result;
    if (marker47 instanceof ThreadIdTarget) {
      Long j = threadKey.cryptoId;
      String fbId = ((ThreadIdTarget) marker47).fbId;
      this.threadPkToFbIdMap.put(j, fbId);
      this.fbIdToThreadPkMap.put(fbId, j);
    }
    return marker47;
  }

  /**
   * Suspending form of withThreadFbId: the cancellable continuation is handed to withThreadFbId
   * inside a CompletionLambda, and the caller receives what cancellableContinuation.A0F returns.
   */
  public final Object awaitThreadFbId(ThreadKey threadKey, Continuation content) {
    String originalName = _1Y8.__redex_internal_original_name;
    Continuation continuationIntercepted = ContinuationFactory.intercepted(content);
    _1Y8 cancellableContinuation = new _1Y8(1, continuationIntercepted);
    cancellableContinuation.A0G();
    withThreadFbId(threadKey, new CompletionLambda(cancellableContinuation, 17), 0);
    return cancellableContinuation.A0F();
  }

  /**
   * Batch-loads mappings for a list of server thread keys as a two-step state machine: label 0
   * filters the list and starts the fetch, and label 1 resumes with the fetched rows. A failed
   * fetch is logged and leaves the maps unchanged, but CancellationException is rethrown so the
   * calling coroutine still stops.
   */
  public final Object preseedThreadPkMappings(List list, Continuation content) {
    List list2;
    PreseedContinuation preseedContinuation;
    if (content instanceof PreseedContinuation && ((PreseedContinuation) content).kind == 1) {
      PreseedContinuation preseedContinuation2 = (PreseedContinuation) content;
      // A set sign bit means this continuation is re-entering. The bit is cleared to recover the
      // label and the object is reused; otherwise a fresh PreseedContinuation wraps content.
      if ((preseedContinuation2.label & Integer.MIN_VALUE) != 0) {
        preseedContinuation2.label -= Integer.MIN_VALUE;
        preseedContinuation = preseedContinuation2;
      } else {
        preseedContinuation = new PreseedContinuation(this, content, 1);
      }
    } else {
      preseedContinuation = new PreseedContinuation(this, content, 1);
    }
    Object obj = preseedContinuation.result;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = preseedContinuation.label;
    // Label 1 is the resumption after the batch fetch, where the stored result is checked and read
    // as the row list. Any other non-zero label is an invalid state.
    if (i != 0) {
      if (i != 1) {
        throw CoroutineUtils.createIllegalStateException();
      }
      try {
        ResultKt.throwOnFailure(obj);
        list2 = (List) obj;
      } catch (CancellationException e) {
        throw e;
      } catch (Throwable th) {
        Logger7.INSTANCE.e("ThreadPkToFbIdConverter", "Failed to batch pre-seed AdvancedCrypto thread PKs", th);
        list2 = null;
      }
    } else {
      ResultKt.throwOnFailure(obj);
      ArrayList pending = CollectionFactory.newArrayList();
      // Each item is compared, as its long value in string form, against the FBID keys. A key
      // already mapped, say 900 when "900" is present, is not fetched again. Duplicates in the
      // input are not removed.
      for (Object item : list) {
        long j = CollectionFactory.toLongValue(item);
        if (!fbIdToThreadPkMap.containsKey(String.valueOf(j))) {
          pending.add(item);
        }
      }
      // When every key is already known, no fetch starts and the call completes at once.
      if (pending.isEmpty()) {
        return Unit.INSTANCE;
      }
      try {
        // The pending list and label 1 are stored before the fetch starts, so a later resume lands
        // in the label 1 branch above.
        preseedContinuation.list = pending;
        preseedContinuation.label = 1;
        _1Y8 cancellableContinuation = ContinuationFactory.createDeferred(preseedContinuation, 1);
        SemanticSearchRunnerB runner = (SemanticSearchRunnerB) ServiceLocator7.get(threadFetcherProvider);
        MailboxResultHandler5 mailboxResultHandler5 = new MailboxResultHandler5(cancellableContinuation, 13);
        MailboxApiHandle mailboxApiHandle = CoroutineUtils.createApiHandle(runner, 0);
        MailboxFutureImpl mailboxFuture = CancellableTask.createFuture(mailboxApiHandle, mailboxResultHandler5);
        // The future's MailboxResultHandler5 is built around the deferred continuation. The
        // PreseedBatchLambda is given the runner, the future and the pending keys for the request.
        BooleanUtils2.linkFutureWithCallback(mailboxFuture, mailboxApiHandle, new PreseedBatchLambda(7, runner, mailboxFuture, pending), false);
        obj = cancellableContinuation.A0F();
        // If the fetch has not finished, the suspended marker is returned and the method is later
        // re-entered with label 1.
        if (obj == suspended) {
          return suspended;
        }
        list2 = (List) obj;
      } catch (CancellationException e) {
        throw e;
      } catch (Throwable th) {
        Logger7.INSTANCE.e("ThreadPkToFbIdConverter", "Failed to batch pre-seed AdvancedCrypto thread PKs", th);
        list2 = null;
      }
    }
    // Each row must be a Map whose client_thread_pk and server_thread_key are Numbers. A row is
    // stored only when the pk is not -1 and the key is positive, so {client_thread_pk: 5,
    // server_thread_key: 900} maps 5 to "900". A key of 0, or a missing or non-numeric field, is
    // skipped silently.
    if (list2 != null) {
      for (Object row : list2) {
        Map map = row instanceof Map ? (Map) row : null;
        if (map != null) {
          Object pkValue = map.get("client_thread_pk");
          Number threadPk = pkValue instanceof Number ? (Number) pkValue : null;
          if (threadPk != null) {
            long j2 = threadPk.longValue();
            Object keyValue = map.get("server_thread_key");
            Number serverKey = keyValue instanceof Number ? (Number) keyValue : null;
            if (serverKey != null) {
              long j3 = serverKey.longValue();
              if (j2 != -1 && j3 > 0) {
                String string = String.valueOf(j3);
                Long pk = j2;
                threadPkToFbIdMap.put(pk, string);
                fbIdToThreadPkMap.put(string, pk);
              }
            }
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Maps a server thread key j back to a primary key, or returns null. Label 0 answers from
   * fbIdToThreadPkMap or asks lookupServerKey; label 1 resumes with that pk; label 2 resumes after
   * the ThreadFetcher fetch with AuthorityLevelCheck. The pk is cached and returned only when that
   * check's result is present.
   */
  public final Object resolveServerThreadKey(Continuation content, long j) {
    ResolveServerKeyContinuation resolveServerKeyContinuation;
    if (content instanceof ResolveServerKeyContinuation) {
      resolveServerKeyContinuation = (ResolveServerKeyContinuation) content;
      if ((resolveServerKeyContinuation.label & Integer.MIN_VALUE) != 0) {
        resolveServerKeyContinuation.label -= Integer.MIN_VALUE;
      } else {
        resolveServerKeyContinuation = new ResolveServerKeyContinuation(this, content);
      }
    } else {
      resolveServerKeyContinuation = new ResolveServerKeyContinuation(this, content);
    }
    Object obj = resolveServerKeyContinuation.result;
    Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = resolveServerKeyContinuation.label;
    Object cacheKey;
    Object resolved;
    if (i == 0 || i == 1) {
      if (i == 0) {
        ResultKt.throwOnFailure(obj);
        String string = String.valueOf(j);
        Object obj3 = fbIdToThreadPkMap.get(string);
        if (obj3 != null) {
          return obj3;
        }
        // The cache key and j are saved into the continuation before suspending, because locals do
        // not survive returning the suspended marker.
        resolveServerKeyContinuation.L$0 = string;
        resolveServerKeyContinuation.L$1 = null;
        resolveServerKeyContinuation.J$0 = j;
        resolveServerKeyContinuation.I$0 = 0;
        resolveServerKeyContinuation.label = 1;
        _1Y8 cancellableContinuation = ContinuationFactory.createDeferred(resolveServerKeyContinuation, 1);
        ((SemanticSearchRunnerB) ServiceLocator7.get(threadFetcherProvider)).lookupServerKey(new MailboxResultHandler5(cancellableContinuation, 12), j);
        obj = cancellableContinuation.A0F();
        if (obj == obj2) {
          return obj2;
        }
        cacheKey = string;
      } else {
        // Resumed after the lookup: j and the cache key are restored from the continuation, and
        // handling joins the fresh-result path below.
        j = resolveServerKeyContinuation.J$0;
        cacheKey = resolveServerKeyContinuation.L$0;
        ResultKt.throwOnFailure(obj);
      }
      Number number = (Number) obj;
      resolved = number;
      // A missing pk or a pk of -1 returns null and caches nothing.
      if (resolved == null) {
        return null;
      }
      long jLongValue = number.longValue();
      if (jLongValue == -1) {
        return null;
      }
      // The pk is saved as L$2 so that label 2 can still cache it after the authority check
      // resumes this method.
      resolveServerKeyContinuation.L$0 = cacheKey;
      resolveServerKeyContinuation.L$1 = null;
      resolveServerKeyContinuation.L$2 = resolved;
      resolveServerKeyContinuation.J$0 = j;
      resolveServerKeyContinuation.label = 2;
      _1Y8 cancellableContinuation2 = ContinuationFactory.createDeferred(resolveServerKeyContinuation, 1);
      ThreadFetcher threadFetcher = (ThreadFetcher) ServiceLocator7.get(threadCacheProvider);
      AuthorityLevelCheck authorityLevelCheck = new AuthorityLevelCheck(this, cancellableContinuation2, jLongValue);
      ThreadFetcher.fetch(threadFetcher, new ThreadSupplierCallbackLambda(authorityLevelCheck, 8), 0, jLongValue);
      obj = cancellableContinuation2.A0F();
      if (obj == obj2) {
        return obj2;
      }
    } else {
      if (i != 2) {
        throw CoroutineUtils.createIllegalStateException();
      }
      resolved = resolveServerKeyContinuation.L$2;
      cacheKey = resolveServerKeyContinuation.L$0;
      ResultKt.throwOnFailure(obj);
    }
    // Example: j = 900 looked up to pk 5 with a present check result caches "900" to 5 and 5 to
    // "900", and returns 5. An absent result returns null, so the next call for 900 asks the
    // runner again.
    if (CollectionFactory.isResultPresent(obj)) {
      fbIdToThreadPkMap.put(cacheKey, resolved);
      threadPkToFbIdMap.put(resolved, cacheKey);
      return resolved;
    }
    return null;
  }

  /**
   * Delivers an FBID answer to function1 by the cheapest route: the FBID derived from the key,
   * then threadPkToFbIdMap by cryptoId, then the ThreadFetcher cache, and only then a fetch that
   * passes i through. The callback can therefore run before this method returns or later from the
   * fetch.
   */
  public final void withThreadFbId(ThreadKey threadKey, Function1 function1, int i) {
    String strThreadKeyToFbIdString = threadKeyToFbIdString(threadKey);
    if (strThreadKeyToFbIdString == null) {
      long j = threadKey.cryptoId;
      Long threadPk = j;
      strThreadKeyToFbIdString = CollectionFactory.getValueFromMap(threadPk, threadPkToFbIdMap);
      if (strThreadKeyToFbIdString == null) {
        ThreadFetcher threadFetcher = (ThreadFetcher) ServiceLocator7.get(threadCacheProvider);
        RowModelLambda rowModelLambda = new RowModelLambda(2, this, threadKey, function1);
        // A cached entry goes straight to RowModelLambda with its stored value and authority
        // level, so no fetch is started.
        IntegerStrings cachedEntry = (IntegerStrings) threadFetcher.cache.get(threadPk);
        if (cachedEntry != null) {
          rowModelLambda.invoke(cachedEntry.value, cachedEntry.authorityLevel);
          return;
        } else {
          ThreadFetcher.fetch(threadFetcher, new ThreadSupplierCallbackLambda(rowModelLambda, 9), i, j);
          return;
        }
      }
    }
    // Reached only when an FBID was derived or cached; this path wraps it without checking any
    // authority level.
    function1.invoke(new ThreadIdTarget(strThreadKeyToFbIdString));
  }
}
