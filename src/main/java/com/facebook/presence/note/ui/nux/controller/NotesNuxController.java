/*
 * Decides whether one notes NUX should run on a given surface, and handles at most one per call.
 * showNuxIfNeeded is a suspending state machine and returns false at once when the growth setting
 * or a mobile config flag turns it off. Otherwise it uses the passed status list, or loads
 * statuses for the types eligible on the surface. It then picks the first unseen status whose type
 * resolves and either shows a bottom sheet, when the type's config names this surface, or asks the
 * optional handler. A handled type is marked seen, and the call returns true.
 * registerResultListener makes the fragment's child fragment manager deliver results under
 * "notes_nux_result_key".
 */
package com.facebook.presence.note.ui.nux.controller;

import androidx.fragment.app.FragmentManager;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.AppointmentEventHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MigBottomSheetCompanion;
import app.messaging.NotesNuxConfigProvider;
import app.messaging.NotesNuxResultHandler;
import app.messaging.NotesNuxType;
import app.messaging.NuxConfig;
import app.messaging.NuxConfigRegistry;
import app.messaging.NuxSurface;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResultListenerFactory;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ShowNuxContinuation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.note.ui.nux.launcher.NotesMigNuxBottomSheet;
import com.facebook.presence.note.ui.nux.model.NuxStatus;
import com.facebook.presence.note.ui.shared.NotesNuxStatusManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NotesNuxController {
    /**
     * Resolves the NuxConfigRegistry that getEligibleNuxTypes asks for each type's config.
     */
    public ServiceLocator7 nuxEligibilityRef;
    /**
     * Only opened at the start of a fresh call. Its value is not read in this class.
     */
    public ServiceLocator7 nuxLoaderRef;
    /**
     * Resolves the NotesNuxConfigProvider whose registry decides whether a status's type may show
     * a sheet on this surface.
     */
    public ServiceLocator7 nuxStatusRef;
    public FbUserSession userSession;

    /**
     * Rejects a fragment that does not implement NotesNuxResultHandler before registering. The
     * fragment is passed as the lifecycle owner, so results reach it only while it is at least
     * started.
     */
    public static final void registerResultListener(Fragment fragment) {
        if (!(fragment instanceof NotesNuxResultHandler)) {
            throw CollectionFactory.newException("Fragment must implement NotesNuxResultHandler");
        }
        fragment.getChildFragmentManager().setFragmentResultListener("notes_nux_result_key", fragment, ResultListenerFactory.create(fragment, 30));
    }

    public final Object showNuxIfNeeded(Fragment fragment, NuxSurface surfaceType, List list, Continuation continuation, Function1 function1) {
        Object surface = surfaceType;
        // This check runs before any continuation is created, so a resumed call would also return
        // false here if the setting changed in between.
        if (Settings.enabled("growth")) {
            return Boolean.FALSE;
        }
        Function1 handler = function1;
        ShowNuxContinuation state;
        stateInit: {
            // Reuse the continuation when this call is being resumed
            if (continuation instanceof ShowNuxContinuation) {
                state = (ShowNuxContinuation) continuation;
                int label = state.label;
                // The high bit marks a resume. Clearing it restores the saved label; for example,
                // 0x80000002 becomes 2.
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break stateInit;
                }
            }
            state = new ShowNuxContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean z = false;
        NotesNuxStatusManager notesNuxStatusManager;
        // Label 2 resumes after markSeen and label 1 after getStatuses. On label 1, the fragment,
        // surface, handler and status manager are restored from the fields saved before
        // suspending.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.invalidLabelException();
                }
                int shown = state.I$0;
                ResultKt.throwOnFailure(result);
                // Both paths reach markSeen only with shown set to 1, so this returns true.
                if (shown != 0) {
                    boolean z2 = true;
                    return z2;
                }
                return z;
            }
            notesNuxStatusManager = (NotesNuxStatusManager) state.L$5;
            handler = (Function1) state.L$3;
            surface = state.L$1;
            fragment = (Fragment) state.L$0;
            ResultKt.throwOnFailure(result);
            list = (List) result;
        } else {
            ResultKt.throwOnFailure(result);
            ServiceLocator7.ensureOpen(this.nuxLoaderRef);
            FbUserSession fbUserSession = this.userSession;
            // When this mobile config flag is set for the session, the call ends with false before
            // any status is loaded.
            if (CoroutineUtils.getBoolean(ProviderFactory.getMobileConfig(fbUserSession, 0), 72339867886096572L)) {
                return z;
            }
            Context context = fragment.requireContext();
            ServiceLocator5.get(180865);
            notesNuxStatusManager = new NotesNuxStatusManager();
            notesNuxStatusManager.userSession = fbUserSession;
            // A status list from the caller skips the lookup. Otherwise the locals are saved into
            // the continuation so the loop below can run after getStatuses resumes the call.
            if (list == null) {
                List eligibleNuxTypes = getEligibleNuxTypes(surfaceType);
                state.L$0 = fragment;
                state.L$1 = surfaceType;
                state.L$2 = null;
                state.L$3 = function1;
                state.L$4 = context;
                state.L$5 = notesNuxStatusManager;
                state.label = 1;
                result = notesNuxStatusManager.getStatuses(eligibleNuxTypes, state);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                list = (List) result;
            }
        }
        // Statuses are scanned in order. A seen status, a null type string, or a string that
        // matches no NotesNuxType value is skipped. Running out of statuses returns false.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return z;
            }
            NuxStatus nuxStatus = (NuxStatus) it.next();
            if (!nuxStatus.seen) {
                String nuxTypeValue = nuxStatus.nuxType;
                if (nuxTypeValue != null) {
                    // A linear search over NotesNuxType.ALL for the first entry whose value equals
                    // the string. No match leaves candidate null.
                    Iterator typeIterator = NotesNuxType.ALL.iterator();
                    Object candidate;
                    do {
                        if (!typeIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = typeIterator.next();
                    } while (!nuxTypeValue.equals(((NotesNuxType) candidate).value));
                    NotesNuxType nuxType = (NotesNuxType) candidate;
                    if (nuxType != null) {
                        NotesNuxConfigProvider configProvider = (NotesNuxConfigProvider) ServiceLocator7.get(this.nuxStatusRef);
                        Preconditions2.checkParameter(surface, 2);
                        NuxConfig config = ((NuxConfigRegistry) ServiceLocator7.get(configProvider.registryRef)).getConfig(nuxType);
                        int shown;
                        // A sheet is considered only when the type's config exists and names this
                        // exact surface. Otherwise the handler decides, and without a handler the
                        // status is skipped.
                        if (config != null && surface == config.surface) {
                            ServiceLocator7.ensureOpen(this.nuxStatusRef);
                            Preconditions2.checkParameter(fragment, 1);
                            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                            Bundle bundle = CollectionFactory.newBundle();
                            bundle.putSerializable("arg_nux_type", nuxType);
                            NotesMigNuxBottomSheet sheet = new NotesMigNuxBottomSheet(0);
                            sheet.setArguments(bundle);
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            // The sheet is not added when the manager has saved its state, is
                            // destroyed, or already holds a fragment with this tag. Even then,
                            // shown is still 1 and the type is marked seen.
                            if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed() && fragmentManager.findFragmentByTag("NotesMigNuxBottomSheet") == null) {
                                sheet.A1J(fragmentManager, "NotesMigNuxBottomSheet");
                            }
                            shown = 1;
                        } else {
                            if (handler == null) {
                                continue;
                            }
                            // If the handler returns false, the scan moves on to the next status.
                            shown = AppointmentEventHelper.invokeForBoolean(nuxType, handler) ? 1 : 0;
                            if (shown == 0) {
                                continue;
                            }
                        }
                        // The saved references are cleared before suspending, so only the shown
                        // flag survives into label 2.
                        state.L$0 = null;
                        state.L$1 = null;
                        state.L$2 = null;
                        state.L$3 = null;
                        state.L$4 = null;
                        state.L$5 = null;
                        state.L$6 = null;
                        state.L$7 = null;
                        state.L$8 = null;
                        state.L$9 = null;
                        state.I$0 = shown;
                        state.label = 2;
                        if (notesNuxStatusManager.markSeen(nuxType, state) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    }
                }
            }
        }
        // Reached when markSeen finishes without suspending, meaning one NUX was handled.
        z = true;
        return z;
    }

    /**
     * Returns, in declaration order, the NotesNuxType values whose config exists, names this
     * surface and reports itself eligible. The list is empty when none qualify.
     */
    public final List getEligibleNuxTypes(NuxSurface surfaceType) {
        Preconditions2.checkNotNull(surfaceType);
        NotesNuxType[] values = NotesNuxType.values();
        ArrayList eligible = CollectionFactory.newArrayList();
        for (NotesNuxType nuxType : values) {
            // The registry is resolved again for every type rather than once before the loop.
            NuxConfig config = ((NuxConfigRegistry) ServiceLocator7.get(this.nuxEligibilityRef)).getConfig(nuxType);
            if (config != null && surfaceType == config.surface && config.isEligible()) {
                eligible.add(nuxType);
            }
        }
        return eligible;
    }
}
