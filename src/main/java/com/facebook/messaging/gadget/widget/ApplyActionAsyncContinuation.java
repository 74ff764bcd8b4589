/*
 * Runs a FEED or PLAY tap from the pet widget as a coroutine body. It checks for a signed-in
 * session, loads the pet for the thread key, computes a new snapshot with PetLogic.applyAction,
 * writes it back to the pet store's preferences, then asks each widget bound to that thread to
 * refresh. GadgetPetAppWidgetProvider builds it after goAsync(), so the finally block here is what
 * ends the broadcast. create copies the four captured values into a fresh instance for each
 * launch, and invoke runs that instance straight through, since the body calls nothing that
 * suspends.
 */
package com.facebook.messaging.gadget.widget;

import kotlin.jvm.functions.Function2;
import shared.ActionDefaults;
import shared.AppLogger;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.collections.EmptyList;
import app.messaging.GadgetPetStore;
import shared.GadgetPetStoreImpl;
import shared.GadgetPetWidgetRegistry;
import shared.MiscUtils;
import app.messaging.NullChecks;
import shared.PetActionInputs;
import shared.PetLogic;
import shared.PrefsAccess;
import shared.ResultChecks;
import app.messaging.ServiceLocator;
import app.messaging.StringConcat;
import shared.StringPrefsEditor;
import app.messaging.StringTable;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import shared.UserScopedLookup;
import app.messaging.UserSessionProvider;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.facebook.acra.asyncbroadcastreceiver.AsyncBroadcastReceiverObserver;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.gadget.data.model.PetSnapshot;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ApplyActionAsyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String $threadKey;
    public final PetAction $action;
    public final BroadcastReceiver.PendingResult $pending;
    public final Context $context;

    public ApplyActionAsyncContinuation(BroadcastReceiver.PendingResult pendingResult, Context context,
            PetAction action, String threadKey, Continuation continuation) {
        super(2, continuation);
        $threadKey = threadKey;
        $action = action;
        $pending = pendingResult;
        $context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String threadKey = $threadKey;
        PetAction action = $action;
        BroadcastReceiver.PendingResult pendingResult = $pending;
        Context context = $context;
        return new ApplyActionAsyncContinuation(pendingResult, context, action, threadKey, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ApplyActionAsyncContinuation) CoroutineErrors.createContinuation(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String tag = StringTable.get(217);
        // The body has only the initial state 0, so any other resume state is rejected.
        if (label != 0) {
            throw CoroutineErrors.resumeBeforeInvoke();
        }
        // Rethrows a failure passed in as the start result.
        ResultChecks.throwOnFailure(result);
        try {
            FbUserSession session = ((UserSessionProvider) ServiceLocator.get(82373)).getSession();
            // An anonymous session means no signed-in user, so the tap is logged and dropped; this
            // return, like the one for a missing pet below, still runs the finally and finishes
            // the broadcast.
            if (((FbUserSessionImpl) session).isAnonymous) {
                AppLogger.log(tag, "Skipping widget action; no foreground session");
                return Unit.INSTANCE;
            }
            GadgetPetStore store = (GadgetPetStore) UserScopedLookup.get(session, 164349);
            GadgetPet pet = store.getPet($threadKey);
            if (pet == null) {
                return Unit.INSTANCE;
            }
            PetLogic petLogic = PetLogic.INSTANCE;
            PetSnapshot snapshot = pet.snapshot;
            PetAction action = $action;
            long currentTimeMillis = System.currentTimeMillis();
            // Passes no extra inputs: each of the three lists in PetActionInputs is empty.
            EmptyList none = EmptyList.INSTANCE;
            PetSnapshot updatedSnapshot = PetLogic.applyAction(action, new PetActionInputs(none, none, none), snapshot,
                    petLogic, ActionDefaults.INSTANCE, currentTimeMillis);
            String threadKey = $threadKey;
            GadgetPetStoreImpl storeImpl = (GadgetPetStoreImpl) store;
            NullChecks.checkNotNullAt(threadKey, 0);
            // The snapshot was computed outside the lock, so the pet is read again under it; if
            // the pet is gone by then, nothing is written and it is not recreated.
            synchronized (storeImpl.lock) {
                GadgetPet currentPet = storeImpl.getPet(threadKey);
                if (currentPet != null) {
                    StringPrefsEditor editor = PrefsAccess.edit(storeImpl.prefs);
                    // Stored as JSON under "gadget_pet:" plus the thread key, e.g. thread key T1
                    // is written to gadget_pet:T1.
                    editor.putString(StringConcat.concatString("gadget_pet:", threadKey),
                            GadgetPetStoreImpl.toJson(GadgetPet.copyWith(currentPet, updatedSnapshot, null, 507, false))
                                    .toString());
                    editor.apply();
                }
            }
            // Refresh goes through refreshWidget, which enqueues unique work per widget id rather
            // than redrawing here.
            List widgetIds = GadgetPetWidgetRegistry.INSTANCE.getWidgetIds($threadKey);
            Context context = $context;
            Iterator iterator = widgetIds.iterator();
            while (iterator.hasNext()) {
                GadgetPetAppWidgetProvider.refreshWidget(context, MiscUtils.nextInt(iterator));
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            AppLogger.logFormatted(tag, "Failed to apply widget action: %s", message == null ? "<none>" : message);
        } finally {
            BroadcastReceiver.PendingResult pendingResult = $pending;
            pendingResult.finish();
            AsyncBroadcastReceiverObserver.finish(pendingResult);
        }
        return Unit.INSTANCE;
    }
}
