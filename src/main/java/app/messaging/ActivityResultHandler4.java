/*
 * Handles an asynchronous result with one of five handlers, chosen by kind. Kind 0 uploads media
 * from an activity result. Kind 1 completes a pending request according to its result code. Kind 2
 * turns picked photo URIs into sized entries in edit-moment state. Kind 3 forwards a
 * thread-settings result to a lazily resolved add-members plugin, with tracing around it. Any
 * other kind opens a watch party for a picked group thread. target must match kind, and obj is an
 * ActivityResult for every kind except 2, which receives a List of Uri.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettings.addmembersresult.AddMembersResultImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.watchparty.msys.liveupdates.grouppicker.WatchPartyGroupPickerBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityResultHandler4 implements ResultCallback6 {
    // Selects which of the bundled result handlers this instance runs.
    public final int kind;
    public final Object target;

    public ActivityResultHandler4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Lookup lookup = (Lookup) this.target;
                ImmutableList immutableList = Lookup.ITEMS;
                MediaUploader2 mediaUploader2 = (MediaUploader2) ServiceLocator7.getService(lookup.uploaderProvider);
                FbUserSession fbUserSession = lookup.session;
                // Uploading needs a signed-in session; if none is present, the missing session is
                // reported and an exception is thrown instead.
                if (fbUserSession == null) {
                    CoroutineUtils.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                } else {
                    mediaUploader2.upload(lookup.requireContext(), activityResult.getData(), fbUserSession);
                    return;
                }
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Preconditions2.ensureNotNull(activityResult2);
                CallbackState2 callbackState2 = (CallbackState2) this.target;
                // Results arriving while currentRequestID is false are ignored.
                if (callbackState2.currentRequestID) {
                    Cancellable5 cancellable5 = callbackState2.pendingTask;
                    if (cancellable5 != null) {
                        // The pending task is cancelled and cleared before any outcome callback
                        // runs, so no task is left outstanding once the result is delivered.
                        cancellable5.cancel();
                    }
                    callbackState2.pendingTask = null;
                    // Code -1 is Activity.RESULT_OK and runs onOk. Code 0 is RESULT_CANCELED and
                    // runs onCanceled. Any other code, such as 5, runs onOtherResult.
                    int i = activityResult2.getResultCode();
                    (i != -1 ? i != 0 ? callbackState2.onOtherResult : callbackState2.onCanceled : callbackState2.onOk).invoke();
                    return;
                }
                return;
            case 2:
                List list = (List) obj;
                Preconditions2.checkNotNull(list);
                // An empty selection returns without reading or changing the moment state.
                if (!list.isEmpty()) {
                    MomentEditorDeps loadedState = MessagingHelpers.getLoadedState(this.target);
                    if (!list.isEmpty()) {
                        int intParam = CoroutineUtils.getIntParam(ProviderFactory.getIntConfig(loadedState.config, 0), 72624267730094053L);
                        // A configured limit of zero or less falls back to 20.
                        if (intParam <= 0) {
                            intParam = 20;
                        }
                        // Example: 25 URIs with a limit of 20 logs a warning and cuts the list to
                        // 20 entries before sizes are read.
                        if (list.size() > intParam) {
                            Logger4.warn("EditMomentViewModel", "Selection exceeds max: " + list.size() + " > " + intParam + ", truncating");
                            list = ListUtils.truncate(list, intParam);
                        }
                        AbstractCollection newList = CollectionFactory.newList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Uri uri = (Uri) it.next();
                            UriEntry uriEntry;
                            try {
                                long length;
                                // Each URI is opened read-only just to read its length and is
                                // closed straight away. A null descriptor records a size of 0.
                                AssetFileDescriptor openAssetFileDescriptor = loadedState.resolver.openAssetFileDescriptor(uri, "r");
                                if (openAssetFileDescriptor != null) {
                                    try {
                                        length = openAssetFileDescriptor.getLength();
                                    } catch (Throwable th) {
                                        // If reading the length fails, the descriptor is closed
                                        // with the original error attached as suppressed, then
                                        // that error is rethrown, in the manner of
                                        // try-with-resources.
                                        try {
                                            throw th;
                                        } catch (Throwable th2) {
                                            CloseableHelper.closeAndSuppress(openAssetFileDescriptor, th);
                                            throw th2;
                                        }
                                    }
                                    openAssetFileDescriptor.close();
                                } else {
                                    length = 0L;
                                }
                                Preconditions2.checkArg(uri, 0);
                                uriEntry = new UriEntry();
                                uriEntry.uri = uri;
                                uriEntry.size = length;
                            } catch (Exception e) {
                                Logger4.error("EditMomentViewModel", StringFormatter3.concatStringObject("Failed to read photo size for ", uri), e);
                                continue;
                            }
                            newList.add(uriEntry);
                        }
                        MutableStateFlow stateFlowHolder = loadedState.state;
                        Object obj2;
                        EditMomentState editMomentState;
                        // Compare-and-set loop: if another writer replaces the state between the
                        // read and the set, the copy is rebuilt from the fresh value and retried,
                        // so concurrent updates are not lost.
                        do {
                            obj2 = stateFlowHolder.getValue();
                            editMomentState = (EditMomentState) obj2;
                        } while (!stateFlowHolder.compareAndSet(obj2, EditMomentState.copyWith(null, editMomentState, null, null, ListUtils.copyOf(newList, editMomentState.mediaItems), null, null, 3055, false, false, false, false, false, false, true)));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ActivityResult activityResult3 = (ActivityResult) obj;
                ThreadSettingsHost threadSettingsHost = (ThreadSettingsHost) this.target;
                int requestCode = ThreadSettingsHost.requestCode;
                LifecycleInterfaceHolder lifecycleHolder = threadSettingsHost.lifecycleHolder;
                // A missing lifecycle holder is treated as a failure rather than a no-op.
                if (lifecycleHolder == null) {
                    Preconditions2.failWith("lifecycleInterface");
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadSettingsController2 threadSettingsController2 = lifecycleHolder.lifecycle.controller;
                // Counts the plugin steps entered; the counter is also handed to the fallback gate
                // resolution.
                AtomicInteger newCounter = CoroutineUtils.newCounter();
                TraceSession3 traceSession3 = threadSettingsController2.tracer;
                traceSession3.beginSpec("messaging.threadsettings.lifecycle.ThreadSettingsLifecycleInterfaceSpec", "onActivityResult");
                try {
                    // Resolve once whether the add-members plugin is active for this thread.
                    if (threadSettingsController2.loadState == null) {
                        newCounter.getAndIncrement();
                        TraceSession3 traceSession32 = threadSettingsController2.tracer;
                        traceSession32.record("messaging.groups.core.threadsettings.addmembersresult.AddMembersResultImplementation");
                        try {
                            try {
                                GatekeeperStore gatekeeperStore = threadSettingsController2.pluginRegistry;
                                Boolean enabled;
                                Object loadState;
                                // A gatekeeper entry keyed by the implementation's class name
                                // decides directly whenever it is present.
                                if (gatekeeperStore != null && (enabled = gatekeeperStore.lookup("com.facebook.messaging.groups.plugins.core.threadsettings.addmembersresult.AddMembersResultImplementation")) != null) {
                                    if (enabled) {
                                        Context context = threadSettingsController2.context;
                                        FbUserSession fbUserSession2 = threadSettingsController2.session;
                                        threadSettingsController2.implementation = new AddMembersResultImplementation(fbUserSession2, context);
                                        loadState = LoadState2.LOCK;
                                    } else {
                                        loadState = LoadState2.absentSentinel;
                                    }
                                } else {
                                    // Without that entry, the decision falls back to the groups
                                    // kill-switch store, then to GateDefaults for
                                    // LoadState2.version, then to resolveFallback. Even when the
                                    // result is true, the plugin is created only for group
                                    // threads.
                                    GatekeeperStore2 gatekeeperStore2 = threadSettingsController2.killSwitchStore;
                                    Boolean killSwitch;
                                    boolean z;
                                    if (gatekeeperStore2 == null || (killSwitch = gatekeeperStore2.lookupBoolean("com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch")) == null) {
                                        int version = LoadState2.version;
                                        killSwitch = GateDefaults.defaultFor(version);
                                        if (killSwitch == null) {
                                            z = GateDefaults.resolveFallback(traceSession32, newCounter, version);
                                        } else {
                                            z = killSwitch;
                                        }
                                    } else {
                                        z = killSwitch;
                                    }
                                    if (z) {
                                        ThreadKey threadKey = threadSettingsController2.threadKey;
                                        Preconditions2.ensureNotNull(threadKey);
                                        ProviderFactory2.recordAccess(115497);
                                        // One-to-one threads resolve to absentSentinel, so the
                                        // plugin never handles their results.
                                        if (threadKey.isGroup()) {
                                            Context context2 = threadSettingsController2.context;
                                            FbUserSession fbUserSession3 = threadSettingsController2.session;
                                            threadSettingsController2.implementation = new AddMembersResultImplementation(fbUserSession3, context2);
                                            loadState = LoadState2.LOCK;
                                        } else {
                                            loadState = LoadState2.absentSentinel;
                                        }
                                    } else {
                                        loadState = LoadState2.absentSentinel;
                                    }
                                }
                                threadSettingsController2.loadState = loadState;
                            } catch (Exception e2) {
                                // A failed resolution is recorded as absent before rethrowing, so
                                // it is not retried on the next result.
                                threadSettingsController2.loadState = LoadState2.absentSentinel;
                                throw e2;
                            }
                        } catch (Throwable th3) {
                            // On any throwable, the systrace section is closed if trace tag 4 is
                            // active and the logger is flushed before rethrowing. Success instead
                            // reports onLoadSucceeded.
                            if (Systrace.isTracing(4L)) {
                                Systrace2.endSection(4L, -1763805368);
                            }
                            Logger4.flush(2);
                            throw th3;
                        }
                        TraceEvents.onLoadSucceeded();
                        Logger4.flush(2);
                    }
                    // The result is forwarded only when resolution produced an implementation.
                    if (threadSettingsController2.loadState != LoadState2.absentSentinel) {
                        newCounter.getAndIncrement();
                        traceSession3.beginSection("messaging.groups.core.threadsettings.addmembersresult.AddMembersResultImplementation", "onActivityResult");
                        try {
                            try {
                                AddMembersResultImplementation addMembersResultImplementation = threadSettingsController2.implementation;
                                Preconditions2.ensureNotNull(activityResult3);
                                MediaUploader2 uploader = (MediaUploader2) ServiceLocator7.getService(addMembersResultImplementation.uploaderProvider);
                                FbUserSession fbUserSession4 = addMembersResultImplementation.session;
                                // The result intent is uploaded using the plugin's own session and
                                // context, not the controller's.
                                uploader.upload(addMembersResultImplementation.context, activityResult3.getData(), fbUserSession4);
                            } catch (Exception e3) {
                                throw e3;
                            }
                        } catch (Throwable th4) {
                            // Mirrors the resolution block: close the trace section and flush on
                            // failure, or report onCallSucceeded on success.
                            if (Systrace.isTracing(4L)) {
                                Systrace2.endSection(4L, 820237276);
                            }
                            Logger4.flush(2);
                            throw th4;
                        }
                        TraceEvents.onCallSucceeded();
                        Logger4.flush(2);
                    }
                    return;
                } finally {
                    // endSpan runs on every path, including throws, balancing the beginSpec call
                    // above.
                    traceSession3.endSpan();
                }
            default:
                ActivityResult activityResult4 = (ActivityResult) obj;
                WatchPartyGroupPickerBottomSheet watchPartyGroupPickerBottomSheet = (WatchPartyGroupPickerBottomSheet) this.target;
                Preconditions2.checkNotNull(activityResult4);
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // Only RESULT_OK continues. Any other code, or a missing context, intent or thread
                // summary, returns silently.
                if (activityResult4.getResultCode() == -1) {
                    Context context3 = watchPartyGroupPickerBottomSheet.getContext();
                    if (context3 != null) {
                        Intent intent = activityResult4.getData();
                        if (intent != null) {
                            // Reads the picked ThreadSummary parcelable from the result intent
                            // under a key taken from the string table.
                            ThreadSummary threadSummary = (ThreadSummary) IntentExtras2.readParcelableExtra(intent, ThreadSummary.class, StringTable5.lookupString(122));
                            if (threadSummary != null) {
                                ThreadKey pickedThreadKey = CoroutineUtils.threadKeyOf(threadSummary);
                                // The sheet is dismissed before the watch party opens, and the
                                // session is derived from the sheet and its sessionOwner.
                                watchPartyGroupPickerBottomSheet.dismiss();
                                FbUserSession sessionFor = AnimationFinisher.sessionFor(watchPartyGroupPickerBottomSheet, watchPartyGroupPickerBottomSheet.sessionOwner);
                                ((WatchPartyController) ComponentLocator2.get(context3, 115324)).openWatchParty(sessionFor, pickedThreadKey, StringTable10.lookup(201));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
