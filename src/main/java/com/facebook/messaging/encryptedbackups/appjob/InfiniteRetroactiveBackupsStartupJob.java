/*
 * Refreshes infinite retroactive backup progress as a two-state coroutine state machine. On first
 * entry it asks the progress API to fetch progress and returns the suspension marker if that call
 * suspends. On resumption, or when the fetch completes at once, it updates the progress store
 * using the batch size from the API's threshold config. A ContinuationInvoker of kind 1 carries
 * the label and the result between the two entries.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.messaging.BackupContext;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationInvoker;
import app.messaging.EbIrbBackupConfig;
import kotlin.Result;
import app.messaging.ProviderFactory;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator;
import app.messaging.LazyProvider4;
import app.messaging.AppContext2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.data.EbIrbBackupProgressApi;

import kotlin.Unit;

public final class InfiniteRetroactiveBackupsStartupJob {

  /**
   * The session is captured at construction, and the progress store and API holders below are
   * bound to it.
   */
  public final FbUserSession userSession = AppContext2.getSession();
  public final LazyProvider4 startupStateHolder = ProviderFactory.create(16437);
  public final LazyProvider4 progressStoreHolder =
      ServiceLocator.create(userSession, 196628);
  public final LazyProvider4 backupProgressApiHolder =
      ServiceLocator.create(userSession, 114999);
  public final LazyProvider4 backupConfigHolder = ProviderFactory.create(82410);

  public final Object refreshBackupProgress(Continuation continuation) {
    ContinuationInvoker continuation2;
    // Reuse the continuation when this call is being resumed
    if (continuation instanceof ContinuationInvoker
        && ((ContinuationInvoker) continuation).kind == 1) {
      continuation2 = (ContinuationInvoker) continuation;
      // A set sign bit on label marks a resume, and subtracting MIN_VALUE restores the real label,
      // so MIN_VALUE + 1 becomes 1. Without the bit, a fresh continuation is created.
      if ((continuation2.label & Integer.MIN_VALUE) != 0) {
        continuation2.label = continuation2.label - Integer.MIN_VALUE;
      } else {
        continuation2 = new ContinuationInvoker(this, continuation, 1);
      }
    } else {
      continuation2 = new ContinuationInvoker(this, continuation, 1);
    }

    Object result = continuation2.result;
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = continuation2.label;
    Unit unit = Unit.INSTANCE;

    // Label 1 means the fetch has finished; any other non-zero label is an illegal state.
    if (label != 0) {
      if (label != 1) {
        throw CoroutineErrors.illegalCoroutineState();
      }
      // A failed Result from the resumed fetch is rethrown, so progress is not updated.
      if (result instanceof Result.Failure) {
        ResultUtils.throwOnFailure(result);
      }
    } else {
      if (result instanceof Result.Failure) {
        ResultUtils.throwOnFailure(result);
      }

      EbIrbBackupProgressApi backupProgressApi =
          (EbIrbBackupProgressApi) backupProgressApiHolder.provider.get();
      // The label is set before the call, so a later resume continues at label 1.
      continuation2.label = 1;
      // If the fetch suspends, the marker is returned and the method re-enters through the
      // continuation. Otherwise control falls through to the update below.
      if (backupProgressApi.fetchProgress(continuation2) == singletons) {
        return singletons;
      }
    }

    BackupContext progressStore = (BackupContext) progressStoreHolder.provider.get();
    // The batch size is read from the API's current threshold config at update time.
    int batchSize = ((EbIrbBackupConfig)
        ((EbIrbBackupProgressApi) backupProgressApiHolder.provider.get())
            .thresholdConfig.getValue()).progressBatchSize;
    progressStore.updateProgress(3, batchSize);

    return unit;
  }
}
