/*
 * Suspending body that works out two booleans for a sticker, whether it is a favorite and whether
 * a stored record for it exists, and passes both to a callback. The first run starts a record
 * lookup and a favorite status check on the default dispatcher before awaiting either. It then
 * awaits the favorite check, then the record lookup. Between suspensions the pending job, callback
 * and favorite result are kept in fields, and the label field picks where to resume. If a
 * CancellationException is caught, the callback instead receives false, false.
 */
package com.facebook.xapp.messaging.sticker.favorite.impl;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AbstractCqlRow;
import app.messaging.BrowserLaunchResult;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.EventLogger12;
import app.messaging.FavoriteCallback;
import app.messaging.FavoriteStatusCheck;
import app.messaging.MessagingUtils;
import app.messaging.MsysFavoriteStickerFetcher;
import app.messaging.PendingResult2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StickerPicker;
import app.messaging.StickerRecordLookup;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.Unboxing;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Each run uses its own instance. create copies the captured values into a fresh object bound to
 * the new continuation and stores the scope argument in L$0.
 */
public final class MsysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3 extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the scope given to create. It is read at the start of every step but only used in state
   * 0, and it is cleared before the first suspension.
   */
  public Object L$0;
  public Object L$1;
  /**
   * L$1 keeps the pending record lookup across the first suspension, and L$3 keeps the callback.
   * Z$0 keeps the favorite result across the second suspension.
   */
  public Object L$2;
  public Object L$3;
  public Object L$4;
  public boolean Z$0;
  public int label;
  public final /* synthetic */ FavoriteCallback $callback;
  public final /* synthetic */ MsysFavoriteStickerFetcher this$0;
  public final /* synthetic */ boolean $isEncryptedThread;
  public final /* synthetic */ EventLogger12 $mailboxTam;
  public final /* synthetic */ String $stickerId;
  public final /* synthetic */ StickerPicker $mailboxStickerPicker;

  public MsysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3(final StickerPicker stickerPicker, final EventLogger12 eventLogger12, final FavoriteCallback favoriteCallback, final MsysFavoriteStickerFetcher msysFavoriteStickerFetcher, final String s, final Continuation continuation, final boolean b) {
    // The arity 2 matches the two-argument Function2 this lambda implements. The constructor
    // stores the captured values in fields whose order differs from the parameter order.
    super(2, continuation);
    this.$mailboxStickerPicker = stickerPicker;
    this.$mailboxTam = eventLogger12;
    this.$stickerId = s;
    this.$callback = favoriteCallback;
    this.this$0 = msysFavoriteStickerFetcher;
    this.$isEncryptedThread = b;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    final MsysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3 msysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3 = new MsysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3(this.$mailboxStickerPicker, this.$mailboxTam, this.$callback, this.this$0, this.$stickerId, continuation, this.$isEncryptedThread);
    msysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3.L$0 = o;
    return msysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    // Gets an instance through castForInvoke, with the receiver and continuation passed in swapped
    // order, then starts it from state 0 by passing Unit as the resume value.
    return ((MsysFavoriteStickerFetcher$isFavoriteStickerAndExistsOnDb$3) CoroutineUtils.castForInvoke(o2, o, this)).invokeSuspend(Unit.INSTANCE);
  }

  // State 0 starts both lookups, state 1 resumes after the favorite check, state 2 after the record lookup.
  @Override
  public final Object invokeSuspend(Object o) {
    final CoroutineScope scope = (CoroutineScope) this.L$0;
    final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int currentLabel = this.label;
    finished: {
      cancelled: {
        boolean b;
        FavoriteCallback favoriteCallback;
        CancellationException ex;
        resultsReady: {
          BrowserLaunchResult launch;
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                // Only labels 0, 1 and 2 are ever stored, so any other value is an invalid state.
                throw CoroutineUtils.illegalState();
              }
              // Resuming in state 2: o is the record lookup result, and the favorite result and
              // callback come back from the saved fields.
              b = this.Z$0;
              favoriteCallback = (FavoriteCallback) this.L$3;
              try {
                ResultUnwrapper2.throwOnFailure(o);
                // Only CancellationException is caught. Any other throwable leaves invokeSuspend
                // without calling the callback at all.
                break resultsReady;
              } catch (final CancellationException e) {
                ex = e;
                break cancelled;
              }
            }
            // Resuming in state 1: o is the favorite check result, and the pending record job
            // still needs to be awaited.
            favoriteCallback = (FavoriteCallback) this.L$3;
            launch = (BrowserLaunchResult) this.L$1;
            try {
              ResultUnwrapper2.throwOnFailure(o);
            } catch (final CancellationException e) {
              ex = e;
              break cancelled;
            }
          } else {
            ResultUnwrapper2.throwOnFailure(o);
            try {
              final boolean isEncrypted = this.$isEncryptedThread;
              final EventLogger12 mailboxTam = this.$mailboxTam;
              final String stickerId = this.$stickerId;
              // Both lookups receive the same logger, picker, sticker id and encryption flag. The
              // null and 2 arguments are passed through unchanged to each.
              final StickerRecordLookup stickerRecordLookup = new StickerRecordLookup(mailboxTam, this.$mailboxStickerPicker, stickerId, null, 2, isEncrypted);
              final CoroutineDispatcher instance = Dispatchers.getDefault();
              // Both jobs are launched within scope before either is awaited, so the two lookups
              // can run at the same time on the default dispatcher.
              launch = CoroutineLauncher2.launch(instance, stickerRecordLookup, scope);
              final PendingResult2 favoriteCheck = CoroutineLauncher2.launch(instance, new FavoriteStatusCheck(this.$mailboxStickerPicker, this.this$0, mailboxTam, stickerId, null, 2, isEncrypted), scope);
              favoriteCallback = this.$callback;
              // State is saved before the suspension. Setting label to 1 routes the next call to
              // the state-1 branch, and clearing L$0 and L$2 drops references that are no longer
              // needed.
              this.L$0 = null;
              this.L$1 = launch;
              this.L$2 = null;
              this.L$3 = favoriteCallback;
              this.label = 1;
              o = favoriteCheck.await(this);
              if (o == coroutine_SUSPENDED) {
                // Returning the suspended marker ends this call. The next invokeSuspend receives
                // the awaited value in o.
                return coroutine_SUSPENDED;
              }
            } catch (final CancellationException e) {
              ex = e;
              break cancelled;
            }
          }
          try {
            // The favorite result is unboxed here and stored in Z$0 with label 2. After the record
            // job completes, state 2 can then rebuild b and the callback.
            b = Unboxing.toBoolean(o);
            final MsysFavoriteStickerFetcher fetcher = this.this$0;
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = favoriteCallback;
            this.L$4 = fetcher;
            this.Z$0 = b;
            this.label = 2;
            o = launch.await(this);
            if (o == coroutine_SUSPENDED) {
              return coroutine_SUSPENDED;
            }
          } catch (final CancellationException e) {
            ex = e;
            break cancelled;
          }
        }
        try {
          Preconditions2.requireValue(o);
          final AbstractCqlRow resultSetFromNullable = MessagingUtils.getResultSetFromNullable(o);
          // The second flag is true only when the record result set is non-null and has at least
          // one row. For example, a favorite check of true and a result set of one row give
          // onResult(true, true). A null result set gives onResult(true, false).
          favoriteCallback.onResult(b, resultSetFromNullable != null && CoroutineUtils.countOf(resultSetFromNullable) > 0);
          break finished;
        } catch (final CancellationException e) {
          ex = e;
        }
      }
      // Reached only through a caught CancellationException. It reports false, false on the
      // captured callback, which is the same object that was saved in L$3.
      this.$callback.onResult(false, false);
    }
    // Both the normal path and the cancellation path finish with Unit, once the callback has run.
    return Unit.INSTANCE;
  }
}
