/*
 * Connects coroutine callers to a mailbox-backed API and to an event logging pipe. getApi resolves
 * the ThirdPartyAppsRepo from apiLazy, and fetchInteropCount uses it to issue a mailbox query and
 * await its future. sendInteropRequest instead moves its work onto the Default dispatcher through
 * a MessagingSuspendTask that receives this manager. Both suspending methods share one pattern: a
 * continuation object keeps the resume label and the saved values. The first pass starts the work
 * and returns the suspension marker, and the resumed pass rethrows any failure and finishes.
 * logInteropEvent is static and reads no instance state.
 */
package com.facebook.messaging.cuckoo.apimanager;

import app.messaging.CancellableTask;
import app.ApiDependency;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DmaInteropClientEvents;
import kotlinx.coroutines.Dispatchers;
import app.FetchInteropCountContinuation;
import app.messaging.CancellableTask;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxResultCallback;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingSuspendTask;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.SendInteropRequestContinuation;
import app.messaging.ServiceLocator7;
import app.messaging.ThirdPartyAppsRepo;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;
import com.facebook.msys.mci.TransportAgnosticLogging;

import java.util.List;

public final class CuckooApiManager {
  public ServiceLocator7 apiConfig;
  public ApiDependency fetchChatFoldersProvider;
  public ServiceLocator7 apiLazy;

  /**
   * Resolves the repository through the locator on each call; the shown code keeps no cached copy
   * in a field.
   */
  public static final ThirdPartyAppsRepo getApi(CuckooApiManager cuckooApiManager) {
    return (ThirdPartyAppsRepo) ServiceLocator7.get(cuckooApiManager.apiLazy);
  }

  /**
   * Logs one interop event under a privacy context keyed to the "Interop" transport. num enters
   * the payload as a Long, or as null when num is null. str2 and str fill fixed slots among
   * constant values, so reordering the array changes what the event carries.
   */
  public static final void logInteropEvent(Integer num, String str, String str2) {
    PrivacyContext privacyContextWithTransportKeyNative = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "Interop");
    Preconditions2.checkNotNull(privacyContextWithTransportKeyNative);
    Long long2 = num != null ? RuntimeHelpers.toLong(num) : null;
    Long lDefaultLong = RuntimeHelpers.zeroLong();
    Byte bValueOf = (byte) 0;
    Integer numValueOf = 3;
    Byte bValueOf2 = (byte) 1;
    TransportAgnosticLogging.logTalEventToPipe(privacyContextWithTransportKeyNative, 0, false, 3, new Object[]{22, lDefaultLong, bValueOf, long2, numValueOf, lDefaultLong, bValueOf, str2, numValueOf, lDefaultLong, bValueOf2, str}, DmaInteropClientEvents.dmaEvents);
  }

  public final Object fetchInteropCount(Continuation continuation) {
    FetchInteropCountContinuation fetchInteropCountContinuation;
    int i;
    // Resume the caller's continuation if it belongs to this call, otherwise start a new one.
    if (continuation instanceof FetchInteropCountContinuation) {
      fetchInteropCountContinuation = (FetchInteropCountContinuation) continuation;
      // Only frames built for this method (typeId 0) are reused. A set sign bit in label marks a
      // resume, and clearing it leaves the real step number.
      if (fetchInteropCountContinuation.typeId == 0) {
        int i2 = fetchInteropCountContinuation.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          fetchInteropCountContinuation.label = i2 - Integer.MIN_VALUE;
        } else {
          fetchInteropCountContinuation = new FetchInteropCountContinuation(this, continuation, 0);
        }
      } else {
        fetchInteropCountContinuation = new FetchInteropCountContinuation(this, continuation, 0);
      }
    } else {
      fetchInteropCountContinuation = new FetchInteropCountContinuation(this, continuation, 0);
    }
    Object objAwait = fetchInteropCountContinuation.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    i = fetchInteropCountContinuation.label;
    switch (i) {
      // On the first pass the method opens an API handle and wraps it in a future. It passes the
      // future, the handle and a MailboxResultCallback to cancelIfNotDoneWith, then awaits the
      // future.
      case 0:
        ResultUnwrapper2.throwOnFailure(objAwait);
        ThirdPartyAppsRepo api = getApi(this);
        MailboxApiHandle mailboxApiHandleCreateApiHandle = CoroutineUtils.createApiHandle(api, 0);
        MailboxFutureImpl mailboxFutureImplCreateFuture = CancellableTask.createFuture(mailboxApiHandleCreateApiHandle);
        RuntimeHelpers.cancelIfNotDoneWith(mailboxFutureImplCreateFuture, mailboxApiHandleCreateApiHandle, new MailboxResultCallback(api, mailboxFutureImplCreateFuture, 13), false);
        // Label is set to 1 before awaiting, so a resumed call enters case 1 with the mailbox
        // result already in result.
        fetchInteropCountContinuation.label = 1;
        objAwait = CancellableTask.await(mailboxFutureImplCreateFuture, fetchInteropCountContinuation);
        // If the await suspended, the marker goes back to the caller, and this method runs again
        // from case 1 when the future completes.
        if (objAwait == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      // On the resumed pass the awaited value arrives through the continuation, and a failure is
      // rethrown here.
      case 1:
        ResultUnwrapper2.throwOnFailure(objAwait);
        break;
      default:
        // Only labels 0 and 1 exist for this method.
        throw CoroutineUtils.unreachableState();
    }
    // Both paths reach here holding the mailbox result. Its value is cast to Number, so a
    // non-numeric value would throw ClassCastException.
    return MessagingHelpers2.boxInt(MessagingUtils2.intOrZero((Number) ((MailboxNullable) objAwait).value));
  }

  /**
   * Runs a MessagingSuspendTask built from this manager, str, list and mode i on the Default
   * dispatcher, and returns its result.
   */
  public final Object sendInteropRequest(String str, List list, Continuation continuation, int i) {
    SendInteropRequestContinuation sendInteropRequestContinuation;
    int i2;
    if (continuation instanceof SendInteropRequestContinuation) {
      SendInteropRequestContinuation sendInteropRequestContinuation2 = (SendInteropRequestContinuation) continuation;
      // typeId 2 identifies frames that belong to this method; frames of any other kind are
      // wrapped in a new frame rather than reused.
      if (sendInteropRequestContinuation2.typeId == 2) {
        int i3 = sendInteropRequestContinuation2.label;
        if ((i3 & Integer.MIN_VALUE) != 0) {
          sendInteropRequestContinuation2.label = i3 - Integer.MIN_VALUE;
          sendInteropRequestContinuation = sendInteropRequestContinuation2;
        } else {
          sendInteropRequestContinuation = new SendInteropRequestContinuation(this, continuation, 2);
        }
      } else {
        sendInteropRequestContinuation = new SendInteropRequestContinuation(this, continuation, 2);
      }
    } else {
      sendInteropRequestContinuation = new SendInteropRequestContinuation(this, continuation, 2);
    }
    Object objMa = sendInteropRequestContinuation.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    i2 = sendInteropRequestContinuation.label;
    switch (i2) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CoroutineContext aDefault = Dispatchers.getDefault();
        MessagingSuspendTask messagingSuspendTask = new MessagingSuspendTask(this, str, list, null, i);
        // Only the mode is kept in the frame. The session and list slots are set to null so the
        // suspended frame does not keep them reachable.
        sendInteropRequestContinuation.savedSession = null;
        sendInteropRequestContinuation.savedList = null;
        sendInteropRequestContinuation.savedMode = i;
        sendInteropRequestContinuation.label = 1;
        // withContext runs the task away from the caller's dispatcher and may suspend; on resume,
        // case 1 picks up its result.
        objMa = CoroutineLauncher2.withContext(sendInteropRequestContinuation, aDefault, messagingSuspendTask);
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    // The result must be non-null before it is returned, whether it came straight from withContext
    // or from a resume.
    Preconditions2.checkResultNotNull(objMa);
    return objMa;
  }
}
