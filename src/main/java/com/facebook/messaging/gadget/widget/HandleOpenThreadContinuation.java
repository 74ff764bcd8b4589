/*
 * Runs the OPEN_THREAD widget tap as a resumable coroutine with three states. State 0 reads the
 * thread key stored for the widget id, may append the pet's numeric id to encrypted-thread keys,
 * and opens the thread through OpenThreadBlock on the IO dispatcher. If that open fails, either in
 * state 0 or when resumed in state 1, it logs and tries FallbackOpenBlock on the IO dispatcher as
 * state 2; a fallback failure is wrapped and dropped. Past the start check, the normal end and the
 * error paths below finish the PendingResult that GadgetPetAppWidgetProvider handed over.
 */
package com.facebook.messaging.gadget.widget;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import shared.AppLogger;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher;
import shared.DispatcherContext;
import app.messaging.DispatcherProvider;
import shared.FallbackOpenBlock;
import app.messaging.GadgetPetStore;
import shared.GadgetPetWidgetRegistry;
import shared.MiscUtils;
import app.messaging.LongParser;
import shared.OpenThreadBlock;
import app.messaging.PrefKey;
import shared.ResultChecks;
import shared.SessionAccess;
import app.messaging.StringTable;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import shared.TextSplitter;
import shared.UserScopedLookup;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.facebook.acra.asyncbroadcastreceiver.AsyncBroadcastReceiverObserver;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.List;

import kotlin.Unit;

public final class HandleOpenThreadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    /**
     * Holds the value passed to create; saved again before the first suspension and cleared before
     * the fallback.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Resume point: 0 at start, 1 after the open, 2 after the fallback; any other value is
     * rejected.
     */
    public int label;
    public final int $widgetId;
    public final GadgetPetAppWidgetProvider this$0;
    public final BroadcastReceiver.PendingResult $pending;
    public final Context $context;

    public HandleOpenThreadContinuation(BroadcastReceiver.PendingResult pendingResult, Context context,
            GadgetPetAppWidgetProvider provider, Continuation continuation, int widgetId) {
        super(2, continuation);
        $widgetId = widgetId;
        this$0 = provider;
        $pending = pendingResult;
        $context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int widgetId = $widgetId;
        GadgetPetAppWidgetProvider provider = this$0;
        BroadcastReceiver.PendingResult pendingResult = $pending;
        Context context = $context;
        HandleOpenThreadContinuation created = new HandleOpenThreadContinuation(pendingResult, context, provider,
                continuation, widgetId);
        // Keeps this launch's receiver value in L$0 for invokeSuspend.
        created.L$0 = value;
        return created;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HandleOpenThreadContinuation) CoroutineErrors.createContinuation(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineScope = L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Failure of the first open attempt; triggers the fallback.
        Throwable openFailure = null;
        // Failure of the fallback; wrapped and dropped.
        Throwable fallbackFailure = null;
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            try {
                int widgetId = $widgetId;
                FbSharedPreferences preferences = MiscUtils.getSharedPreferences();
                PrefKey threadKeyPrefix = GadgetPetWidgetRegistry.THREAD_KEY;
                String suffix = String.valueOf(widgetId);
                // The widget's stored thread binding, looked up with the widget id as suffix; it
                // is null if nothing is stored, and null is still passed on to OpenThreadBlock.
                String threadKey = preferences.getString(new PrefKey(threadKeyPrefix, suffix));
                if (threadKey != null) {
                    // Only encrypted thread keys are rewritten, and only when they split into
                    // exactly two parts, the session is not anonymous, the pet has a numeric id,
                    // and that id parses as a base-10 long. Example: ADVANCED_CRYPTO_GROUP:abc
                    // with numeric id 42 becomes ADVANCED_CRYPTO_GROUP:abc:42. A key that splits
                    // into any other count, or any failed check, keeps the key as read.
                    if (threadKey.startsWith("ADVANCED_CRYPTO_ONE_TO_ONE:")
                            || threadKey.startsWith("ADVANCED_CRYPTO_GROUP:")) {
                        List parts = TextSplitter.split(threadKey, ":", 0);
                        if (parts.size() == 2) {
                            FbUserSession session = SessionAccess.currentSession();
                            if (!((FbUserSessionImpl) session).isAnonymous) {
                                GadgetPet pet = ((GadgetPetStore) UserScopedLookup.get(session, 164349)).getPet(threadKey);
                                if (pet != null) {
                                    String numericId = pet.numericId;
                                    if (numericId != null) {
                                        Number parsed = LongParser.toLongOrNull(numericId, 10);
                                        if (parsed != null) {
                                            long longValue = parsed.longValue();
                                            Object firstPart = parts.get(0);
                                            Object secondPart = parts.get(1);
                                            threadKey = MiscUtils.builderOf(firstPart).append(":").append(secondPart)
                                                    .append(":").append(longValue).toString();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                DispatcherContext dispatcher = DispatcherProvider.io();
                GadgetPetAppWidgetProvider provider = this$0;
                Context context = $context;
                OpenThreadBlock block = new OpenThreadBlock(context, provider, threadKey, null, 21);
                // State is saved and label set to 1 before the call, so if withContext suspends,
                // the resumed call lands in state 1.
                L$0 = coroutineScope;
                L$1 = null;
                L$2 = null;
                this.label = 1;
                // If the open completes without suspending, control falls through to the finish at
                // the end.
                if (CoroutineLauncher.withContext(this, dispatcher, block) == suspended) {
                    return suspended;
                }
            } catch (Throwable e) {
                openFailure = e;
            }
        } else if (state == 1) {
            try {
                ResultChecks.throwOnFailure(result);
            } catch (Throwable e) {
                openFailure = e;
            }
        } else if (state == 2) {
            try {
                ResultChecks.throwOnFailure(result);
            } catch (Throwable e) {
                fallbackFailure = e;
            }
        } else {
            throw CoroutineErrors.resumeBeforeInvoke();
        }

        if (openFailure != null) {
            try {
                String tag = StringTable.get(217);
                String message = openFailure.getMessage();
                AppLogger.logFormatted(tag, "Failed to open thread from widget: %s", message == null ? "<none>" : message);
                GadgetPetAppWidgetProvider provider = this$0;
                Context context = $context;
                try {
                    DispatcherContext dispatcher = DispatcherProvider.io();
                    FallbackOpenBlock block = new FallbackOpenBlock(context, provider, null, 63);
                    // Clears the saved locals and moves to state 2 before the call, so a suspended
                    // fallback resumes into the state 2 branch.
                    L$0 = null;
                    L$1 = null;
                    L$2 = null;
                    I$0 = 0;
                    this.label = 2;
                    if (CoroutineLauncher.withContext(this, dispatcher, block) == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    fallbackFailure = e;
                }
            } catch (Throwable e) {
                BroadcastReceiver.PendingResult pendingResult = $pending;
                pendingResult.finish();
                AsyncBroadcastReceiverObserver.finish(pendingResult);
                throw e;
            }
        }

        if (fallbackFailure != null) {
            try {
                // Wraps the fallback failure in a result value that is not used, so the failure
                // stops here; the catch only matters if the wrapping itself throws.
                ResultChecks.createFailure(fallbackFailure);
            } catch (Throwable e) {
                BroadcastReceiver.PendingResult pendingResult = $pending;
                pendingResult.finish();
                AsyncBroadcastReceiverObserver.finish(pendingResult);
                throw e;
            }
        }

        // Normal end, reached whether the open worked or the fallback ran: the broadcast is
        // finished and AsyncBroadcastReceiverObserver is told.
        BroadcastReceiver.PendingResult pendingResult = $pending;
        pendingResult.finish();
        AsyncBroadcastReceiverObserver.finish(pendingResult);
        return Unit.INSTANCE;
    }
}
