/*
 * Shows either a friend's status note or the viewer's own note in a bottom sheet, and connects it
 * to a view model, a delegate chosen by mode, and analytics. newInstance puts the note, user,
 * launch point, optional thread key, montage preview, fetch timings and mode into the argument
 * bundle. onCreate reads them back, rebuilds the mode if the field is empty, seeds the shared
 * StatusViewerViewModel once, builds a SelfStatusViewerDelegate or FriendStatusViewerDelegate, and
 * logs what the note contains. onViewCreated and onDestroyView both use the delegate that onCreate
 * stored, so onCreate must finish first. While the sheet exists, the activity is held in portrait,
 * and the earlier orientation is kept across recreation and restored on final destruction.
 */
package com.facebook.presence.status.viewer;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.AudienceCallback;
import app.messaging.AudienceStoreAccessor;
import app.messaging.BundleExtras;
import app.messaging.BundleKeys;
import app.messaging.CarouselSlot;
import app.messaging.ComposerAnalytics;
import app.messaging.ConsumptionViewModel;
import app.messaging.CoroutineHelpers;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DelegateAction;
import app.messaging.DelegateListener;
import app.messaging.DispatcherProvider;
import app.messaging.EntryOrigin;
import app.messaging.EnumValues;
import app.messaging.ExceptionFactory;
import app.messaging.ExperimentConfig;
import app.messaging.FetchTimings;
import app.messaging.FlowCollector3;
import app.messaging.FragmentSessions;
import app.messaging.FriendDelegateCallback;
import app.messaging.FriendMode;
import app.messaging.IconSpec;
import app.messaging.IndexedLambda;
import app.messaging.IterationGuard;
import app.messaging.KClassRef;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.MobileConfigReader;
import app.messaging.ModeHolder;
import app.messaging.MontageBucketStore;
import app.messaging.NoteDescriptor;
import app.messaging.NoteDescriptorFactory;
import app.messaging.NoteViewerEntry;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.RuntimeHelpers;
import app.messaging.ScopeFactory;
import app.messaging.SelfDelegateCallback;
import app.messaging.SelfMode;
import app.messaging.SelfStatusViewerDelegate;
import app.messaging.SelfViewerDefaults;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SingletonLists;
import app.messaging.StateFactories;
import app.messaging.StateFlowEmitter;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StatusPolicy;
import app.messaging.StatusViewerBinder;
import app.messaging.StatusViewerHost;
import app.messaging.StatusViewerReplyListener;
import app.messaging.StringFormatter3;
import app.messaging.StringTable13;
import app.messaging.StringUtils;
import app.messaging.ThemeConfig2;
import app.messaging.ThreadViewTimestamp;
import app.messaging.ThrottledAction;
import app.messaging.TimeThrottle;
import app.messaging.TimedSuspendAction;
import app.messaging.TraceLogger2;
import app.messaging.UiHelpers3;
import app.messaging.ViewHelpers4;
import app.messaging.ViewModelCallback;
import app.messaging.ViewModelOwnerLambda;
import app.messaging.ViewModelStoreLambda;
import app.messaging.ViewUtils2;
import app.messaging.ViewerContextInfo;
import app.messaging.ViewerMode;
import app.messaging.ViewerSlot;
import app.messaging.ViewerStateInput;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.presence.status.data.common.repository.StatusRepositoryImpl;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class StatusViewerBottomSheetFragment extends BaseMigBottomSheetDialogFragment {
    /**
     * Set back to null in onDestroyView, together with the dismiss callback.
     */
    public LithoView lithoView;
    /**
     * The host for the current mode, built near the end of onCreate. onViewCreated and
     * onDestroyView call failMissing and throw when it is still null, so both depend on onCreate
     * having reached the delegate step.
     */
    public StatusViewerHost delegate;
    /**
     * Set directly by newInstance. When it is null at onCreate, as it is after the framework
     * rebuilds the fragment with the empty constructor, it is rebuilt from the mode_type argument.
     * Only SelfMode and FriendMode are accepted; any other subtype throws.
     */
    public ViewerMode mode;
    /**
     * The orientation the activity requested before the sheet forced portrait. It is null when
     * onCreate had no activity, and it is cleared once onDestroy has put the value back.
     */
    public Integer orientationBeforeSheet;
    public Function0 onHideCallback;
    public Function0 onShowCallback;
    /**
     * Held only until onDestroyView clears it; while it is non-null, setDismissCallback ignores
     * new callbacks.
     */
    public Function0 dismissCallback;
    /**
     * While this is null, resolvePreview returns null and onCreate calls
     * StatusViewerBinder.bindFragment.
     */
    public Function1 onPreviewChanged;
    /**
     * Taken from the fragment in onCreate and passed to the view model and the delegate;
     * resolvePreview throws when it is still null and the user id parses.
     */
    public FbUserSession userSession;
    /**
     * The preview read from the montage_thread_info argument, possibly null. resolvePreview falls
     * back to it whenever no bucket can be looked up.
     */
    public MontageBucketPreview montagePreview;
    /**
     * The user read from the user argument. resolvePreview parses its id as a long to find the
     * montage bucket.
     */
    public User user;
    /**
     * The analytics source used by onCreate, onViewCreated and onDestroyView. Each use fetches the
     * ComposerAnalytics instance through it rather than keeping its own reference.
     */
    public final ServiceLocator7 analyticsService = ServiceLocator8.getProvider(164145);
    /**
     * Holds the StatusViewerViewModel lazily. onCreate reads it several times through getValue(),
     * and the friend delegate's callback wraps the same instance.
     */
    public final LazyValue4 viewModel;

    /**
     * Builds an androidx ViewModelLazy, which creates the StatusViewerViewModel on the first
     * getValue() call and returns the cached instance afterwards. The owner is itself resolved
     * lazily. The store, factory and extras producers all read that one owner, so nothing is
     * created during construction and the view model's scope is whatever that owner supplies.
     */
    public StatusViewerBottomSheetFragment() {
        IndexedLambda ownerLambda = IndexedLambda.create(this, 113);
        LazyValue4 ownerLazy = IndexedLambda.lazy(EnumValues.ALTERNATE, ownerLambda, 114);
        KClassRef modelRef = MessagingHelpers2.newClassKey(StatusViewerViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 30);
        ViewModelOwnerLambda extrasProducer = new ViewModelOwnerLambda(ownerLazy, 21);
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, ownerLazy, 22);
        // The arguments are ordered class key, store producer, factory producer, extras producer,
        // which matches ViewModelLazy's constructor. Passing the producers in a different order
        // would give each slot the wrong function.
        this.viewModel = new ViewModelLazy(modelRef, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Creates the sheet and stores every launch value in the argument bundle, so onCreate can read
     * them back even after the framework rebuilds the fragment from the bundle alone. Note, user
     * and launch point are required. Thread key, montage preview and fetch timings are written
     * only when non-null, so their keys are simply absent otherwise. The mode is kept both on the
     * field and, as a mode_type string plus its data, in the bundle.
     */
    public static final StatusViewerBottomSheetFragment newInstance(EntryOrigin launchPoint, ThreadKey threadKey, MontageBucketPreview launchMontage, Note launchNote, FetchTimings fetchTimings, ViewerMode launchMode, User launchUser) {
        Preconditions2.requireNonNull(launchNote);
        Preconditions2.requireNonNullValue(launchUser);
        Preconditions2.requireNonNullArg(launchPoint);
        StatusViewerBottomSheetFragment fragment = new StatusViewerBottomSheetFragment();
        // This field copy is lost on recreation; onCreate then rebuilds the mode from mode_type.
        fragment.mode = launchMode;
        Bundle bundle = MessagingUtils.newBundle();
        // Note and user go in under fixed keys that onCreate reads with the same names, so the
        // keys here and there must stay in step.
        BundleKeys.putParcelable(bundle, launchNote, "note");
        BundleKeys.putParcelable(bundle, launchUser, "user");
        if (threadKey != null) {
            BundleKeys.putParcelable(bundle, threadKey, "thread_key");
        }
        // Stored as a serializable; onCreate substitutes EntryOrigin.UNKNOWN when it cannot read
        // it back.
        bundle.putSerializable("entry_point", launchPoint);
        // All three timings are written together. onCreate checks only whether the tap key is
        // present and then reads all three. For example, tapMs 100, startMs 120 and endMs 480
        // become the tap time plus the fetch_by_id_start and fetch_by_id_end times.
        if (fetchTimings != null) {
            bundle.putLong("fetch_by_id_tap_ms", fetchTimings.tapMs);
            bundle.putLong("fetch_by_id_start_ms", fetchTimings.startMs);
            bundle.putLong("fetch_by_id_end_ms", fetchTimings.endMs);
        }
        if (launchMontage != null) {
            BundleKeys.putParcelable(bundle, launchMontage, "montage_thread_info");
        }
        // Self mode stores its audience text and notification type, and friend mode stores its
        // NoteViewerDataModel. The mode switch in onCreate recognises only the exact strings self
        // and friend.
        if (launchMode instanceof SelfMode) {
            bundle.putString("mode_type", "self");
            SelfMode selfMode = (SelfMode) launchMode;
            bundle.putString("shared_audience_text", selfMode.sharedAudienceText);
            bundle.putSerializable("notification_type", selfMode.notificationType);
        } else {
            if (!(launchMode instanceof FriendMode)) {
                // Any ViewerMode other than SelfMode or FriendMode is rejected here, before a
                // fragment is returned.
                throw CoroutineUtils.newIllegalState();
            }
            bundle.putString("mode_type", "friend");
            BundleKeys.putParcelable(bundle, ((FriendMode) launchMode).noteViewerDataModel, "note_viewer_data_model");
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Chooses the montage preview to report. With no onPreviewChanged listener it returns null,
     * and a non-null argument is returned unchanged. For a null argument, it parses the user's id
     * as a long and asks the session's MontageBucketStore for that bucket. It falls back to
     * montagePreview when the id is null, cannot be parsed, or has no stored bucket. For example,
     * user id 12345 looks up bucket 12345, while an id of abc gives montagePreview.
     */
    public final MontageBucketPreview resolvePreview(MontageBucketPreview preview) {
        if (this.onPreviewChanged == null) {
            return null;
        }
        if (preview == null) {
            User currentUser = this.user;
            if (currentUser != null) {
                String userId = currentUser.id;
                if (userId == null) {
                    preview = this.montagePreview;
                    return preview;
                }
                // The parser returns null for text it cannot read, which leads to the stored
                // preview rather than an exception.
                Number parsedId = LongParser.parseLong(userId);
                if (parsedId == null) {
                    preview = this.montagePreview;
                    return preview;
                }
                long bucketId = parsedId.longValue();
                FbUserSession session = this.userSession;
                if (session != null) {
                    // orNull() turns an empty lookup into null, and the next check replaces that
                    // null with montagePreview.
                    preview = (MontageBucketPreview) ((MontageBucketStore) ServiceLocator4.getService(session, 65624)).getBucket(bucketId).orNull();
                    if (preview != null) {
                        return preview;
                    }
                    preview = this.montagePreview;
                    return preview;
                }
                // A missing session here, or a missing user below, falls through to the shared
                // throw, so a null argument never resolves without a user.
                CoroutineUtils.throwMissingSession();
            } else {
                Preconditions2.failMissing("user");
            }
            throw ExceptionFactory.createAndThrow();
        }
        return preview;
    }

    /**
     * Shows the sheet under its class-name tag only when the manager has neither saved its state
     * nor been destroyed, and no fragment with that tag is already present. Skipping after state
     * is saved avoids a transaction after onSaveInstanceState. Skipping when the tag is found
     * keeps a second copy of the sheet from being added.
     */
    public final void showIfAbsent(FragmentManager manager) {
        if (!manager.isStateSaved() && !manager.isDestroyed() && manager.findFragmentByTag("StatusViewerBottomSheetFragment") == null) {
            showSheet(manager, "StatusViewerBottomSheetFragment");
        }
    }

    /**
     * Keeps only the first callback: while one is held, later calls are ignored and rebindSheet
     * does not run. onDestroyView resets the field to null, after which a new callback can be
     * installed and the sheet is bound again.
     */
    public final void setDismissCallback(Function0 onDismissed) {
        if (this.dismissCallback == null) {
            this.dismissCallback = onDismissed;
            rebindSheet();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body runs inside a catch-all because reading the Note CREATOR with
        // getDeclaredField can throw the checked NoSuchFieldException. Every throwable is rethrown
        // unchanged through sneakyThrow.
        try {
            // The token opens a trace section. It is closed with one id on the success path, and
            // with the failing branch's id just before that branch's error is thrown.
            int traceToken = TraceLogger2.begin(1085236484);
            super.onCreate(savedInstanceState);
            Activity activity = getActivity();
            if (activity != null) {
                // A saved value takes priority over the activity's current request. After
                // recreation the activity already reports the portrait request set below, so
                // reading it again would lose the orientation that must be restored. Without the
                // saved key, the live request is captured.
                this.orientationBeforeSheet = savedInstanceState != null && savedInstanceState.containsKey("orientation_before_sheet")
                        ? savedInstanceState.getInt("orientation_before_sheet") : activity.getRequestedOrientation();
                // 1 is Android's SCREEN_ORIENTATION_PORTRAIT; onDestroy puts the captured value
                // back.
                activity.setRequestedOrientation(1);
            }
            this.userSession = FragmentSessions.getUserSession(this);
            // The color scheme is read here and passed later to the delegate's initialize call.
            MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
            Bundle arguments = this.getArguments();
            RuntimeException error;
            int traceEndId;
            // Handles validation exits. Each bad-argument branch sets error and traceEndId and
            // breaks out of this block; the trace is then closed and the error thrown. The success
            // path returns from inside the block, so the code after it runs only on failure.
            failed: {
                if (arguments != null) {
                    Parcelable noteParcelable = ViewUtils2.getParcelableFromBundle(arguments, "note");
                    // The Note creator is read by reflection from its static CREATOR field.
                    // Without it the note cannot be read, and creation fails with a
                    // missing-creator error.
                    Parcelable.Creator noteCreator = AudienceStoreAccessor.readCreator(Note.class.getDeclaredField("CREATOR"));
                    if (noteCreator == null) {
                        error = UiHelpers3.createMissingCreatorException(Note.class);
                        traceEndId = -1210487933;
                    } else {
                        // A null result, like missing arguments, raises the Note required error,
                        // so the sheet never opens without a note.
                        Note note = (Note) ViewUtils2.copyParcelable(noteCreator, noteParcelable, Note.class);
                        if (note != null) {
                            Bundle userArguments = this.getArguments();
                            if (userArguments != null) {
                                Parcelable userParcelable = ViewUtils2.getParcelableFromBundle(userArguments, "user");
                                // For User, ThreadKey, MontageBucketPreview and
                                // NoteViewerDataModel, the creator is read as a plain Object and
                                // must be a Parcelable.Creator. Anything else counts as a missing
                                // creator and aborts creation.
                                Object userCreatorObject = ViewHelpers4.readCreatorField(User.class);
                                Parcelable.Creator userCreator;
                                if (userCreatorObject instanceof Parcelable.Creator && (userCreator = (Parcelable.Creator) userCreatorObject) != null) {
                                    User launchUser = (User) ViewUtils2.copyParcelable(userCreator, userParcelable, User.class);
                                    if (launchUser != null) {
                                        // The user field is set before the optional values are
                                        // read, so every later step that needs the user finds it
                                        // set.
                                        this.user = launchUser;
                                        Bundle threadKeyArguments = this.getArguments();
                                        ThreadKey threadKey;
                                        // The thread key is optional: with no arguments it stays
                                        // null. A missing ThreadKey creator still aborts creation.
                                        if (threadKeyArguments != null) {
                                            Parcelable threadKeyParcelable = ViewUtils2.getParcelableFromBundle(threadKeyArguments, "thread_key");
                                            Object threadKeyCreatorObject = ViewHelpers4.readCreatorField(ThreadKey.class);
                                            Parcelable.Creator threadKeyCreator;
                                            if (!(threadKeyCreatorObject instanceof Parcelable.Creator)
                                                    || (threadKeyCreator = (Parcelable.Creator) threadKeyCreatorObject) == null) {
                                                error = UiHelpers3.createMissingCreatorException(ThreadKey.class);
                                                traceEndId = 879995852;
                                                break failed;
                                            }
                                            threadKey = (ThreadKey) ViewUtils2.copyParcelable(threadKeyCreator, threadKeyParcelable, ThreadKey.class);
                                        } else {
                                            threadKey = null;
                                        }
                                        Bundle entryPointArguments = this.getArguments();
                                        EntryOrigin launchPoint;
                                        // A missing or unreadable entry_point becomes
                                        // EntryOrigin.UNKNOWN instead of failing. This gives the
                                        // consumption model and the entry_point analytics field a
                                        // non-null value.
                                        if (entryPointArguments == null || (launchPoint = (EntryOrigin) BundleExtras.getSerializable(entryPointArguments, EntryOrigin.class,
                                                "entry_point")) == null) {
                                            launchPoint = EntryOrigin.UNKNOWN;
                                        }
                                        Bundle montageArguments = this.getArguments();
                                        MontageBucketPreview launchMontage;
                                        if (montageArguments != null) {
                                            Parcelable montageParcelable = ViewUtils2.getParcelableFromBundle(montageArguments, "montage_thread_info");
                                            Object montageCreatorObject = ViewHelpers4.readCreatorField(MontageBucketPreview.class);
                                            Parcelable.Creator montageCreator;
                                            if (!(montageCreatorObject instanceof Parcelable.Creator)
                                                    || (montageCreator = (Parcelable.Creator) montageCreatorObject) == null) {
                                                error = UiHelpers3.createMissingCreatorException(MontageBucketPreview.class);
                                                traceEndId = -824290281;
                                                break failed;
                                            }
                                            launchMontage = (MontageBucketPreview) ViewUtils2.copyParcelable(montageCreator, montageParcelable,
                                                    MontageBucketPreview.class);
                                        } else {
                                            launchMontage = null;
                                        }
                                        // Stored even when null; resolvePreview uses it as the
                                        // fallback preview.
                                        this.montagePreview = launchMontage;
                                        // The fragment passes itself and its parent manager to
                                        // StatusViewerBinder only while no preview listener is
                                        // set.
                                        if (this.onPreviewChanged == null) {
                                            StatusViewerBinder.bindFragment(getParentFragmentManager(), this);
                                        }
                                        modeResolved: {
                                            // Runs only when the field is empty, as after
                                            // recreation. The hash comparison is just a quick
                                            // filter and the equals call decides. An unknown
                                            // string, a missing mode_type, or missing arguments
                                            // all fall through to the Unknown mode type error.
                                            if (this.mode == null) {
                                                BaseBundle modeArguments = this.getArguments();
                                                if (modeArguments != null) {
                                                    String modeType = modeArguments.getString("mode_type");
                                                    if (modeType != null) {
                                                        int hashCode = modeType.hashCode();
                                                        ViewerMode resolvedMode;
                                                        if (hashCode == -1266283874) {
                                                            if (modeType.equals("friend")) {
                                                                Bundle friendArguments = this.getArguments();
                                                                if (friendArguments != null) {
                                                                    Parcelable dataModelParcelable = ViewUtils2.getParcelableFromBundle(friendArguments,
                                                                            "note_viewer_data_model");
                                                                    Object dataModelCreatorObject = ViewHelpers4.readCreatorField(NoteViewerDataModel.class);
                                                                    Parcelable.Creator dataModelCreator;
                                                                    if (!(dataModelCreatorObject instanceof Parcelable.Creator)
                                                                            || (dataModelCreator = (Parcelable.Creator) dataModelCreatorObject)
                                                                            == null) {
                                                                        error = UiHelpers3.createMissingCreatorException(NoteViewerDataModel.class);
                                                                        traceEndId = 2089166204;
                                                                        break failed;
                                                                    }
                                                                    // Friend mode needs the data model; if it cannot be
                                                                    // read, creation fails with NoteViewerDataModel
                                                                    // required. The rebuilt FriendMode receives only the
                                                                    // bundled model, with null as its second argument.
                                                                    NoteViewerDataModel noteViewerDataModel = (NoteViewerDataModel) ViewUtils2.copyParcelable(dataModelCreator,
                                                                            dataModelParcelable, NoteViewerDataModel.class);
                                                                    if (noteViewerDataModel != null) {
                                                                        resolvedMode = new FriendMode(noteViewerDataModel, null);
                                                                        this.mode = resolvedMode;
                                                                        break modeResolved;
                                                                    }
                                                                }
                                                                error = MessagingUtils.newError("NoteViewerDataModel required");
                                                                traceEndId = 1189263103;
                                                                break failed;
                                                            }
                                                        } else if (hashCode == 3526476 && modeType.equals("self")) {
                                                            // Self mode tolerates missing audience text and
                                                            // notification type: each becomes null, and SelfMode
                                                            // is built from them with null as its last argument.
                                                            BaseBundle audienceArguments = this.getArguments();
                                                            String sharedAudienceText = audienceArguments != null
                                                                    ? audienceArguments.getString("shared_audience_text")
                                                                    : null;
                                                            Bundle notificationArguments = this.getArguments();
                                                            ThemeConfig2 notificationType = notificationArguments != null
                                                                    ? (ThemeConfig2) BundleExtras.getSerializable(notificationArguments, ThemeConfig2.class,
                                                                    "notification_type") : null;
                                                            resolvedMode = new SelfMode(notificationType, sharedAudienceText, null);
                                                            this.mode = resolvedMode;
                                                            break modeResolved;
                                                        }
                                                    }
                                                }
                                                error = MessagingUtils.newError("Unknown mode type");
                                                traceEndId = -1366224911;
                                                break failed;
                                            }
                                        }
                                        BaseBundle timingArguments;
                                        Provider4 analyticsProvider;
                                        // Fetch timings are logged only on a fresh creation whose
                                        // arguments contain them. On recreation, or when they are
                                        // absent, the tap time is set to null instead, so a
                                        // restored sheet does not report the first launch's
                                        // timings again.
                                        if (savedInstanceState == null && (timingArguments = this.getArguments()) != null
                                                && timingArguments.containsKey("fetch_by_id_tap_ms")) {
                                            long tapMs = timingArguments.getLong("fetch_by_id_tap_ms");
                                            long startMs = timingArguments.getLong("fetch_by_id_start_ms");
                                            long endMs = timingArguments.getLong("fetch_by_id_end_ms");
                                            analyticsProvider = this.analyticsService.provider;
                                            ComposerAnalytics composerAnalytics = (ComposerAnalytics) analyticsProvider.get();
                                            ComposerAnalytics.setTapTime(composerAnalytics, tapMs);
                                            ComposerAnalytics.putTime(composerAnalytics, "fetch_by_id_start", startMs);
                                            ComposerAnalytics.putTime(composerAnalytics, "fetch_by_id_end", endMs);
                                        } else {
                                            analyticsProvider = this.analyticsService.provider;
                                            ComposerAnalytics.setTapTime((ComposerAnalytics) analyticsProvider.get(), null);
                                        }
                                        // Both branches leave analyticsProvider set; every
                                        // analytics call below goes through it.
                                        LazyValue4 viewModelLazy = this.viewModel;
                                        StatusViewerViewModel vm = (StatusViewerViewModel) viewModelLazy.getValue();
                                        FbUserSession session = this.userSession;
                                        // Each required value found null is reported through
                                        // failMissing, which breaks to this label and ends at the
                                        // throw after the block.
                                        missingValue: {
                                            if (session == null) {
                                                Preconditions2.failMissing("userSession");
                                            } else {
                                                ViewerMode viewerMode = this.mode;
                                                if (viewerMode == null) {
                                                    Preconditions2.failMissing("mode");
                                                } else {
                                                    boolean isSelfMode = viewerMode instanceof SelfMode;
                                                    User initialUser = this.user;
                                                    if (initialUser == null) {
                                                        Preconditions2.failMissing("user");
                                                    } else {
                                                        viewModelInitialized: {
                                                            // ViewModelLazy caches the view model, so a
                                                            // recreated fragment may receive the same instance,
                                                            // and its userSession marks it as already
                                                            // initialised. Session, note, user and repositories
                                                            // are set before any gate. A gate that stops early
                                                            // therefore still marks the view model as
                                                            // initialised, and the load is not tried again on
                                                            // the next onCreate.
                                                            if (vm.userSession == null) {
                                                                vm.userSession = session;
                                                                vm.note = note;
                                                                vm.initialUser = initialUser;
                                                                vm.notesRepository = (GraphQLNotesRepository) ServiceLocator4.getService(session,
                                                                        114836);
                                                                vm.statusRepository = (StatusRepositoryImpl) ServiceLocator4.getService(session,
                                                                        163846);
                                                                Provider4 flagProvider;
                                                                Provider4 gateProvider;
                                                                // Self mode gate: a note without a reply, or one
                                                                // already converted, skips loading. Otherwise the
                                                                // experiment ordinal chooses a mobile-config flag,
                                                                // with ordinal 1 and ordinal 0 each reading their
                                                                // own flag. Any other ordinal, or a disabled flag,
                                                                // also skips.
                                                                if (isSelfMode) {
                                                                    if (!note.hasReply || note.isConverted) {
                                                                        break viewModelInitialized;
                                                                    }
                                                                    flagProvider = vm.flagHolder.provider;
                                                                    flagProvider.get();
                                                                    gateProvider = vm.gateHolder.provider;
                                                                    int gateOrdinal = MessagingHelpers2.ordinalOf((ExperimentConfig) gateProvider.get(), 1);
                                                                    MobileConfigReader gateConfig;
                                                                    long gateFlag;
                                                                    if (gateOrdinal != 1) {
                                                                        if (gateOrdinal != 0) {
                                                                            break viewModelInitialized;
                                                                        }
                                                                        gateConfig = MobileConfigProvider.getInstance();
                                                                        gateFlag = 72342530777033845L;
                                                                    } else {
                                                                        gateConfig = MobileConfigProvider.getInstance();
                                                                        gateFlag = 72342736928255749L;
                                                                    }
                                                                    if (!CoroutineUtils.isFlagEnabled(gateConfig, gateFlag)) {
                                                                        break viewModelInitialized;
                                                                    }
                                                                } else {
                                                                    // Friend mode gate: StatusPolicy decides from the
                                                                    // session and the experiment config, and a false
                                                                    // result skips the rest of initialisation.
                                                                    flagProvider = vm.flagHolder.provider;
                                                                    StatusPolicy statusPolicy = (StatusPolicy) flagProvider.get();
                                                                    gateProvider = vm.gateHolder.provider;
                                                                    if (!statusPolicy.isEnabled(session, (ExperimentConfig) gateProvider.get())) {
                                                                        break viewModelInitialized;
                                                                    }
                                                                }
                                                                // selfFlag uses the same ordinal split as the gate:
                                                                // ordinal 1 and ordinal 0 each read their own flag,
                                                                // and any other ordinal leaves it false.
                                                                flagProvider.get();
                                                                ExperimentConfig experimentConfig = (ExperimentConfig) gateProvider.get();
                                                                boolean isEnabled = false;
                                                                int configOrdinal = MessagingHelpers2.ordinalOf(experimentConfig, 1);
                                                                MobileConfigReader config;
                                                                long flag;
                                                                if (configOrdinal != 1) {
                                                                    if (configOrdinal == 0) {
                                                                        config = MobileConfigProvider.getInstance();
                                                                        flag = 72342530776378480L;
                                                                        isEnabled = CoroutineUtils.isFlagEnabled(config, flag);
                                                                    }
                                                                } else {
                                                                    config = MobileConfigProvider.getInstance();
                                                                    flag = 72342736927665921L;
                                                                    isEnabled = CoroutineUtils.isFlagEnabled(config, flag);
                                                                }
                                                                vm.selfFlag = isEnabled;
                                                                // Self mode seeds the item list with the launch
                                                                // note; the friend branch emits a carousel state
                                                                // instead.
                                                                if (isSelfMode) {
                                                                    FbUserSession fbUserSession = vm.userSession;
                                                                    if (fbUserSession == null) {
                                                                        CoroutineUtils.throwMissingValue();
                                                                        break missingValue;
                                                                    }
                                                                    // The self statuses repository is fetched only in
                                                                    // self mode, from the view model's own session.
                                                                    vm.selfStatusesRepository = (SelfStatusesRepositoryImpl) ServiceLocator4.getService(fbUserSession,
                                                                            164035);
                                                                    Note keyNote = vm.note;
                                                                    if (keyNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    // The key is chosen in three steps: a non-blank
                                                                    // stableKey as it is, otherwise the numeric note id
                                                                    // when non-zero, otherwise launch: followed by a
                                                                    // random UUID. For example, stableKey null with
                                                                    // noteId 42 gives 42. With noteId 0 as well, each
                                                                    // launch gets a distinct key.
                                                                    String stableKey = keyNote.stableKey;
                                                                    if (stableKey == null || StringUtils.isBlank(stableKey)) {
                                                                        long localId = keyNote.noteId;
                                                                        if (localId != 0L) {
                                                                            stableKey = String.valueOf(localId);
                                                                        } else {
                                                                            stableKey = StringFormatter3.concat("launch:", ThreadViewTimestamp.randomUuid());
                                                                        }
                                                                    }
                                                                    Note entryNote = vm.note;
                                                                    if (entryNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    User entryUser = vm.initialUser;
                                                                    if (entryUser == null) {
                                                                        Preconditions2.failMissing("initialUser");
                                                                        break missingValue;
                                                                    }
                                                                    NoteWithUserInfo noteWithUser = new NoteWithUserInfo(entryNote,
                                                                            entryUser);
                                                                    Note syncNote = vm.note;
                                                                    if (syncNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    // PRIMARY is used only for a note that is not
                                                                    // pending and already has a non-zero id. For
                                                                    // example, a pending note, or one with noteId 0,
                                                                    // loads as ALTERNATE.
                                                                    Integer loadMode = !syncNote.isPending && syncNote.noteId != 0L
                                                                            ? EnumValues.PRIMARY : EnumValues.ALTERNATE;
                                                                    // The entry is kept on the view model so the same
                                                                    // entry can be appended again after the jobs start.
                                                                    NoteViewerEntry entry = vm.launchSelfStatus = new NoteViewerEntry(noteWithUser, loadMode, stableKey);
                                                                    Note serverNote = vm.note;
                                                                    if (serverNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    // The server id text is the id as a string, or null
                                                                    // for 0. For example, noteId 987 gives 987, while a
                                                                    // local note with id 0 gives null.
                                                                    long serverId = serverNote.noteId;
                                                                    String serverIdText = Long.valueOf(serverId).longValue() != 0L
                                                                            ? String.valueOf(serverId) : null;
                                                                    vm.selfState = new ViewerSlot(null, 0, serverIdText);
                                                                    // The list is replaced and refreshed before any
                                                                    // coroutine is started, so work launched afterwards
                                                                    // begins from the seeded list.
                                                                    StatusViewerViewModel.replaceItems(vm,
                                                                            Collections.singletonList(entry), false);
                                                                    StatusViewerViewModel.refresh(vm);
                                                                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
                                                                    // The collector is launched in the view model's
                                                                    // scope with the default dispatcher.
                                                                    FlowCollector3 collector = new FlowCollector3(vm, null, 50);
                                                                    CoroutineDispatcher launchContext = Dispatchers.getDefault();
                                                                    CoroutineLauncher2.launch(launchContext, collector, viewModelScope);
                                                                    CoroutineHelpers.startJob(vm, launchContext,
                                                                            ViewModelKt.getViewModelScope(vm), 79);
                                                                    // Unlike the job before it, this job runs in a scope
                                                                    // built from the view model with the main
                                                                    // dispatcher, not in viewModelScope.
                                                                    CoroutineHelpers.startJob(vm, launchContext, ScopeFactory.createScope(vm, DispatcherProvider.main()), 80);
                                                                    NoteViewerEntry launchEntry = vm.launchSelfStatus;
                                                                    if (launchEntry == null) {
                                                                        Preconditions2.failMissing("launchSelfStatus");
                                                                        break missingValue;
                                                                    }
                                                                    StatusViewerViewModel.appendItems(vm,
                                                                            Collections.singletonList(launchEntry));
                                                                } else {
                                                                    // Friend mode builds one carousel slot for the note,
                                                                    // holding its id string, descriptor, expiry and
                                                                    // close-friends flag. It emits that slot together
                                                                    // with the user into stateFlow, so the state starts
                                                                    // with exactly one slot.
                                                                    MutableStateFlow stateFlowHolder = vm.stateFlow;
                                                                    User slotUser = vm.initialUser;
                                                                    if (slotUser == null) {
                                                                        Preconditions2.failMissing("initialUser");
                                                                        break missingValue;
                                                                    }
                                                                    Note slotNote = vm.note;
                                                                    if (slotNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    FbUserSession fbUserSession = vm.userSession;
                                                                    if (fbUserSession == null) {
                                                                        CoroutineUtils.throwMissingValue();
                                                                        break missingValue;
                                                                    }
                                                                    Preconditions2.requireNonNull(slotNote);
                                                                    String slotKey = ViewUtils2.noteIdString(slotNote);
                                                                    NoteDescriptor descriptor = NoteDescriptorFactory.create(fbUserSession, slotNote, null);
                                                                    Long expiresAt = slotNote.expiresAt;
                                                                    boolean closeFriendsOnly = slotNote.isCloseFriendsOnly;
                                                                    CarouselSlot slot = new CarouselSlot();
                                                                    slot.key = slotKey;
                                                                    slot.descriptor = descriptor;
                                                                    slot.expiresAt = expiresAt;
                                                                    slot.closeFriendsOnly = closeFriendsOnly;
                                                                    List slots = SingletonLists.of(slot);
                                                                    ViewerStateInput stateInput = new ViewerStateInput();
                                                                    stateInput.user = slotUser;
                                                                    stateInput.slots = slots;
                                                                    StateFlowEmitter.emit(stateFlowHolder, null, stateInput);
                                                                    // noteMap stores the note with its user under the
                                                                    // same id string used as the slot key, so a lookup
                                                                    // by slot key finds it.
                                                                    Map noteMap = vm.noteMap;
                                                                    Note mappedNote = vm.note;
                                                                    if (mappedNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    String noteKey = ViewUtils2.noteIdString(mappedNote);
                                                                    User mappedUser = vm.initialUser;
                                                                    if (mappedUser == null) {
                                                                        Preconditions2.failMissing("initialUser");
                                                                        break missingValue;
                                                                    }
                                                                    noteMap.put(noteKey, new NoteWithUserInfo(mappedNote, mappedUser));
                                                                    Note expiringNote = vm.note;
                                                                    if (expiringNote == null) {
                                                                        Preconditions2.failMissing("initialNote");
                                                                        break missingValue;
                                                                    }
                                                                    // A positive ttl starts a timed action, given that
                                                                    // ttl, on a main-dispatcher scope. A ttl of 0 or
                                                                    // less schedules nothing.
                                                                    long expiration = expiringNote.ttl;
                                                                    if (Long.valueOf(expiration).longValue() > 0L) {
                                                                        CoroutineScope statusJobScope = ScopeFactory.createScope(vm, DispatcherProvider.main());
                                                                        CoroutineLauncher2.launchAndForget(new TimedSuspendAction(vm, null, expiration), statusJobScope);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // This step runs even when a gate skipped
                                                        // initialisation. The mode decides which delegate
                                                        // and ConsumptionViewModel are built, and both are
                                                        // passed to initialize together.
                                                        ViewerMode currentMode = this.mode;
                                                        if (currentMode == null) {
                                                            Preconditions2.failMissing("mode");
                                                        } else {
                                                            ConsumptionViewModel consumptionViewModel;
                                                            StatusViewerHost host;
                                                            // Self branch: the entry point is the launch point,
                                                            // there is no context info, the position is 0, and
                                                            // the three trailing flags are all false.
                                                            if (currentMode instanceof SelfMode) {
                                                                Context context = requireContext();
                                                                SelfMode selfMode = (SelfMode) currentMode;
                                                                ThemeConfig2 notificationType = selfMode.notificationType;
                                                                User sheetUser = this.user;
                                                                if (sheetUser == null) {
                                                                    Preconditions2.failMissing("user");
                                                                    break missingValue;
                                                                }
                                                                // Self mode uses no icon and a navigation trigger
                                                                // named with this fragment's tag.
                                                                IconSpec iconSpec = IconSpec.NONE;
                                                                NavigationTrigger trigger = NavigationTrigger.create("StatusViewerBottomSheetFragment");
                                                                consumptionViewModel = new ConsumptionViewModel(context, null, launchPoint, notificationType, threadKey, trigger,
                                                                        null, sheetUser, iconSpec, 0, false, false, false);
                                                                String sharedAudienceText = selfMode.sharedAudienceText;
                                                                AudienceCallback audienceCallback = selfMode.audienceCallback;
                                                                // The self delegate's lazy state, listener, actions
                                                                // and callback are all bound to the delegate itself.
                                                                // host is therefore assigned before those fields are
                                                                // filled.
                                                                SelfStatusViewerDelegate selfDelegate = new SelfStatusViewerDelegate();
                                                                host = selfDelegate;
                                                                selfDelegate.sharedAudienceText = sharedAudienceText;
                                                                selfDelegate.audienceCallback = audienceCallback;
                                                                selfDelegate.viewerDefaults = SelfViewerDefaults.INSTANCE;
                                                                selfDelegate.lazyState = IndexedLambda.lazy(EnumValues.ALTERNATE, host, 111);
                                                                selfDelegate.stateHolder = StateFactories.newState();
                                                                selfDelegate.defaultState = ViewUtils2.newDefaultState();
                                                                selfDelegate.listener = new DelegateListener(host, 2);
                                                                selfDelegate.primaryAction = IndexedLambda.forTarget(host, 110);
                                                                selfDelegate.secondaryAction = IndexedLambda.forTarget(host, 112);
                                                                selfDelegate.pendingItems = CoroutineUtils.createDefault();
                                                                selfDelegate.emptyItems = CoroutineUtils.createEmpty();
                                                                selfDelegate.callback = new SelfDelegateCallback(host, 4);
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                // Any other mode type ends creation with an
                                                                // illegal-state error.
                                                                if (!(currentMode instanceof FriendMode)) {
                                                                    error = CoroutineUtils.newIllegalState();
                                                                    traceEndId = -1914475081;
                                                                    break failed;
                                                                }
                                                                FriendMode friendMode = (FriendMode) currentMode;
                                                                NoteViewerDataModel model = friendMode.noteViewerDataModel;
                                                                Context context = requireContext();
                                                                // Friend branch: entry point, notification type,
                                                                // icon, trigger, expansion, position and context
                                                                // info come from the data model rather than the
                                                                // launch arguments. Its last flag is true where the
                                                                // self branch passes false.
                                                                EntryOrigin modelEntryPoint = model.entryPoint;
                                                                ThemeConfig2 notificationType = model.notificationType;
                                                                User sheetUser = this.user;
                                                                if (sheetUser == null) {
                                                                    Preconditions2.failMissing("user");
                                                                    break missingValue;
                                                                }
                                                                IconSpec iconSpec = model.iconSpec;
                                                                NavigationTrigger trigger = model.trigger;
                                                                boolean isExpanded = model.isExpanded;
                                                                int position = model.position;
                                                                ViewerContextInfo contextInfo = model.contextInfo;
                                                                consumptionViewModel = new ConsumptionViewModel(context, contextInfo, modelEntryPoint, notificationType, threadKey, trigger,
                                                                        null, sheetUser, iconSpec, position, false, isExpanded, true);
                                                                Function1 onReplyFunction = friendMode.onReplyFunction;
                                                                // The friend delegate gets a callback that wraps the
                                                                // same cached view model instance.
                                                                ViewModelCallback viewModelCallback = ViewUtils2.newViewModelCallback(viewModelLazy.getValue(), 135);
                                                                FriendStatusViewerDelegate friendDelegate = new FriendStatusViewerDelegate();
                                                                host = friendDelegate;
                                                                friendDelegate.dataModel = model;
                                                                friendDelegate.onReply = onReplyFunction;
                                                                friendDelegate.viewModelCallback = viewModelCallback;
                                                                friendDelegate.pendingItems = CoroutineUtils.createDefault();
                                                                friendDelegate.replyItems = CoroutineUtils.createDefault();
                                                                friendDelegate.emptyItems = CoroutineUtils.createEmpty();
                                                                friendDelegate.viewerAction = IndexedLambda.forTarget(host, 98);
                                                                friendDelegate.defaultState = ViewUtils2.newDefaultState();
                                                                Integer holderMode = EnumValues.PRIMARY;
                                                                friendDelegate.modeHolder = new ModeHolder(holderMode);
                                                                friendDelegate.container = MessagingUtils.newContainer();
                                                                friendDelegate.callback = new FriendDelegateCallback(host, 3);
                                                                DelegateAction delegateAction = DelegateAction.create(host, 122);
                                                                // The delegate action is wrapped together with a
                                                                // TimeThrottle of 1000L. Calls made through
                                                                // throttledAction therefore go through that throttle
                                                                // instead of invoking the action directly.
                                                                ThrottledAction throttledAction = new ThrottledAction();
                                                                throttledAction.action = delegateAction;
                                                                throttledAction.throttle = new TimeThrottle(1000L);
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                friendDelegate.throttledAction = throttledAction;
                                                                friendDelegate.replyListener = new StatusViewerReplyListener(friendDelegate);
                                                                friendDelegate.primaryAction = IndexedLambda.forTarget(host, 102);
                                                                friendDelegate.secondaryAction = IndexedLambda.forTarget(host, 103);
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                            // Stored before initialize, so onViewCreated and
                                                            // onDestroyView find it even if a check after this
                                                            // point fails.
                                                            this.delegate = host;
                                                            FbUserSession sheetSession = this.userSession;
                                                            if (sheetSession == null) {
                                                                Preconditions2.failMissing("userSession");
                                                            } else {
                                                                User sheetUser = this.user;
                                                                if (sheetUser == null) {
                                                                    Preconditions2.failMissing("user");
                                                                } else {
                                                                    StatusViewerViewModel sheetViewModel = (StatusViewerViewModel) viewModelLazy.getValue();
                                                                    // initialize receives, in a single call, the
                                                                    // session, the stored montage preview, the color
                                                                    // scheme, the note, the consumption model,
                                                                    // analytics, the view model and the user.
                                                                    host.initialize(sheetSession, this.montagePreview, colorScheme, note, consumptionViewModel,
                                                                            (ComposerAnalytics) analyticsProvider.get(), sheetViewModel, sheetUser);
                                                                    ComposerAnalytics modeAnalytics = (ComposerAnalytics) analyticsProvider.get();
                                                                    ViewerMode loggedMode = this.mode;
                                                                    if (loggedMode != null) {
                                                                        // Logging happens after initialize, and every value
                                                                        // goes into the same ComposerAnalytics taken from
                                                                        // analyticsProvider.
                                                                        modeAnalytics.putBoolean("is_self_status", loggedMode instanceof SelfMode);
                                                                        ((ComposerAnalytics) analyticsProvider.get())
                                                                                .putString("entry_point", launchPoint.toString());
                                                                        ComposerAnalytics elementAnalytics = (ComposerAnalytics) analyticsProvider.get();
                                                                        List elements = note.elements;
                                                                        boolean isConverted = note.isConverted;
                                                                        Preconditions2.requireNonNull(elementAnalytics);
                                                                        elementAnalytics.putBoolean("is_note_converted_to_status", isConverted);
                                                                        // A note with no element list is treated as an empty
                                                                        // list, so every count below becomes 0.
                                                                        if (elements == null) {
                                                                            elements = EmptyList.INSTANCE;
                                                                        }
                                                                        // The loop depends on addElementType to advance the
                                                                        // iterator on each pass while adding to the list.
                                                                        // The finished list is joined with commas.
                                                                        ArrayList statusElementTypes = ListCopier2.copyOf(elements);
                                                                        Iterator elementIterator = elements.iterator();
                                                                        while (elementIterator.hasNext()) {
                                                                            UiHelpers3.addElementType(statusElementTypes, elementIterator);
                                                                        }
                                                                        elementAnalytics.putString("status_element_types",
                                                                                MessagingHelpers2.joinItems(",", ListUtils.toList(statusElementTypes)));
                                                                        elementAnalytics.putInt("status_total_element_count",
                                                                                elements.size());
                                                                        // Six counters run over the same list, one per
                                                                        // element class. An empty collection passes through
                                                                        // the empty checks and sets each remaining count to
                                                                        // 0. Otherwise each type is counted in a full pass
                                                                        // of its own. For example, elements [photo, gif,
                                                                        // photo] give photo 2, gif 1, and 0 for activity,
                                                                        // music, location and emoji.
                                                                        boolean isCollection = elements instanceof Collection;
                                                                        boolean hasEmojiDefault = false;
                                                                        int activityCount;
                                                                        int musicCount;
                                                                        int locationCount;
                                                                        int photoCount;
                                                                        int gifCount;
                                                                        int emojiCount;
                                                                        // Counts each element type; a count that turns negative has overflowed.
                                                                        countsDone: {
                                                                            countOverflow: {
                                                                                emojiLoop: {
                                                                                    emojiEmptyCheck: {
                                                                                        gifLoop: {
                                                                                            gifEmptyCheck: {
                                                                                                photoLoop: {
                                                                                                photoEmptyCheck: {
                                                                                                locationLoop: {
                                                                                                locationEmptyCheck: {
                                                                                                musicLoop: {
                                                                                                musicEmptyCheck: {
                                                                                                // Activity pass: the do-while continues while
                                                                                                // elements are of other types or the incremented
                                                                                                // count stays non-negative. It therefore exits only
                                                                                                // at the end of the list or on overflow.
                                                                                                if (!isCollection || !elements.isEmpty()) {
                                                                                                Iterator activityIterator = elements.iterator();
                                                                                                activityCount = 0;
                                                                                                do {
                                                                                                if (!activityIterator.hasNext()) {
                                                                                                if (isCollection) {
                                                                                                break musicEmptyCheck;
                                                                                                }
                                                                                                break musicLoop;
                                                                                                }
                                                                                                } while (!(activityIterator.next() instanceof StatusElementModel$StatusActivityElementModel)
                                                                                                        || ++activityCount >= 0);
                                                                                                break countOverflow;
                                                                                                }
                                                                                                activityCount = 0;
                                                                                                }
                                                                                                if (elements.isEmpty()) {
                                                                                                musicCount = 0;
                                                                                                break locationEmptyCheck;
                                                                                                }
                                                                                                }
                                                                                                musicCount = 0;
                                                                                                // Music pass, with the same overflow rule. A
                                                                                                // collection then goes to the location empty check,
                                                                                                // while any other iterable goes straight to
                                                                                                // counting.
                                                                                                for (Object element : elements) {
                                                                                                if (element instanceof StatusElementModel$StatusMusicElementModel
                                                                                                        && ++musicCount < 0) {
                                                                                                break countOverflow;
                                                                                                }
                                                                                                }
                                                                                                if (!isCollection) {
                                                                                                break locationLoop;
                                                                                                }
                                                                                                }
                                                                                                if (elements.isEmpty()) {
                                                                                                locationCount = 0;
                                                                                                break photoEmptyCheck;
                                                                                                }
                                                                                                }
                                                                                                locationCount = 0;
                                                                                                for (Object element : elements) {
                                                                                                if (element instanceof StatusElementModel$StatusLocationElementModel
                                                                                                        && ++locationCount < 0) {
                                                                                                break countOverflow;
                                                                                                }
                                                                                                }
                                                                                                if (!isCollection) {
                                                                                                break photoLoop;
                                                                                                }
                                                                                                }
                                                                                                if (elements.isEmpty()) {
                                                                                                photoCount = 0;
                                                                                                break gifEmptyCheck;
                                                                                                }
                                                                                                }
                                                                                                photoCount = 0;
                                                                                                for (Object element : elements) {
                                                                                                if (element instanceof StatusElementModel$StatusPhotoElementModel
                                                                                                        && ++photoCount < 0) {
                                                                                                break countOverflow;
                                                                                                }
                                                                                                }
                                                                                                if (!isCollection) {
                                                                                                break gifLoop;
                                                                                                }
                                                                                            }
                                                                                            if (elements.isEmpty()) {
                                                                                                gifCount = 0;
                                                                                                break emojiEmptyCheck;
                                                                                            }
                                                                                        }
                                                                                        gifCount = 0;
                                                                                        for (Object element : elements) {
                                                                                            if (element instanceof StatusElementModel$StatusGifElementModel
                                                                                                    && ++gifCount < 0) {
                                                                                                break countOverflow;
                                                                                            }
                                                                                        }
                                                                                        if (!isCollection) {
                                                                                            break emojiLoop;
                                                                                        }
                                                                                    }
                                                                                    if (elements.isEmpty()) {
                                                                                        emojiCount = 0;
                                                                                        break countsDone;
                                                                                    }
                                                                                }
                                                                                // The emoji pass ends at the end of the list and
                                                                                // jumps to the logging below. Only an overflow
                                                                                // leaves the loop and reaches throwCountOverflow.
                                                                                Iterator emojiIterator = elements.iterator();
                                                                                emojiCount = 0;
                                                                                do {
                                                                                    if (!emojiIterator.hasNext()) {
                                                                                        break countsDone;
                                                                                    }
                                                                                } while (!(emojiIterator.next() instanceof StatusElementModel$StatusEmojiElementModel)
                                                                                        || ++emojiCount >= 0);
                                                                            }
                                                                            // Reached only when a counter wraps negative, which
                                                                            // requires more than Integer.MAX_VALUE matching
                                                                            // elements.
                                                                            IterationGuard.throwCountOverflow();
                                                                            break missingValue;
                                                                        }
                                                                        elementAnalytics.putInt("status_activity_count", activityCount);
                                                                        elementAnalytics.putInt("status_music_count", musicCount);
                                                                        elementAnalytics.putInt("status_location_count", locationCount);
                                                                        elementAnalytics.putInt("status_photo_count", photoCount);
                                                                        elementAnalytics.putInt("status_gif_count", gifCount);
                                                                        elementAnalytics.putInt("status_emoji_count", emojiCount);
                                                                        // The presence flags are derived from the counts;
                                                                        // has_emoji is true exactly when emojiCount is above
                                                                        // 0.
                                                                        elementAnalytics.putBoolean("has_music", RuntimeHelpers.isPositive(musicCount));
                                                                        elementAnalytics.putBoolean("has_photo", RuntimeHelpers.isPositive(photoCount));
                                                                        elementAnalytics.putBoolean("has_gif", RuntimeHelpers.isPositive(gifCount));
                                                                        elementAnalytics.putBoolean("has_location", RuntimeHelpers.isPositive(locationCount));
                                                                        elementAnalytics.putBoolean("has_emoji", emojiCount > 0 ? true : hasEmojiDefault);
                                                                        ((ComposerAnalytics) analyticsProvider.get())
                                                                                .putString("viewer_surface", "bottomsheet");
                                                                        // Closes the trace with the success id. This return
                                                                        // is the only normal way out of onCreate.
                                                                        TraceLogger2.end(1941229275, traceToken);
                                                                        return;
                                                                    }
                                                                    // A mode that is null at logging time ends like the
                                                                    // other missing values, at the throw after the
                                                                    // missingValue block.
                                                                    Preconditions2.failMissing("mode");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The shared end for every missingValue break, so the
                                        // method never continues past a required value that was
                                        // null.
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    error = MessagingUtils.newError("User required");
                                    traceEndId = -1041953988;
                                } else {
                                    error = UiHelpers3.createMissingCreatorException(User.class);
                                    traceEndId = -81867912;
                                }
                            } else {
                                error = MessagingUtils.newError("User required");
                                traceEndId = -1041953988;
                            }
                        } else {
                            error = MessagingUtils.newError("Note required");
                            traceEndId = 717624705;
                        }
                    }
                } else {
                    error = MessagingUtils.newError("Note required");
                    traceEndId = 717624705;
                }
            }
            // Failure exit: the trace is closed with the failing branch's id, then that branch's
            // error is thrown. The errors are Note required, User required, a missing creator, an
            // unknown mode, or an illegal mode.
            TraceLogger2.end(traceEndId, traceToken);
            throw error;
        } catch (Throwable thrown) {
            // Passes every throwable through with its type and stack intact, without needing
            // throws clauses on onCreate.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restores the orientation captured in onCreate, unless the activity is only changing
     * configuration. In that case the value stays in the field, onSaveInstanceState saves it, and
     * the recreated fragment reads it back, so the portrait lock continues. The field is cleared
     * before the value is applied, so the restore happens at most once; with no activity, the
     * value is dropped.
     */
    @Override
    public void onDestroy() {
        int token = TraceLogger2.begin(-299135895);
        super.onDestroy();
        Activity it = getActivity();
        if (it == null || !it.isChangingConfigurations()) {
            Activity activity = getActivity();
            Number orientationBeforeSheet = this.orientationBeforeSheet;
            if (orientationBeforeSheet != null) {
                int res = orientationBeforeSheet.intValue();
                this.orientationBeforeSheet = null;
                if (activity != null) {
                    activity.setRequestedOrientation(res);
                }
            }
        }
        TraceLogger2.end(1569893656, token);
    }

    /**
     * Tears down state tied to the view. It resets the analytics, requires the delegate set in
     * onCreate and resets it, then drops the dismiss callback and the Litho view. Clearing the
     * callback lets setDismissCallback accept a new one. A null delegate ends in an exception.
     */
    @Override
    public void onDestroyView() {
        int token = TraceLogger2.begin(-144942842);
        super.onDestroyView();
        ((ComposerAnalytics) ServiceLocator7.resolve(this.analyticsService)).reset();
        StatusViewerHost host = this.delegate;
        if (host == null) {
            Preconditions2.failMissing("delegate");
            throw ExceptionFactory.createAndThrow();
        }
        host.reset();
        this.dismissCallback = null;
        this.lithoView = null;
        TraceLogger2.end(-1146512923, token);
    }

    /**
     * Saves the pre-sheet orientation so a recreated fragment restores the original value, not the
     * portrait request already in force. Nothing is written once onDestroy has restored and
     * cleared the value.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Preconditions2.requireNonNull(outState);
        super.onSaveInstanceState(outState);
        Number orientationBeforeSheet = this.orientationBeforeSheet;
        if (orientationBeforeSheet != null) {
            outState.putInt("orientation_before_sheet", orientationBeforeSheet.intValue());
        }
    }

    /**
     * Logs a viewer event, then tells the delegate the sheet is shown. It needs onCreate to have
     * set the delegate; otherwise it throws after failMissing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        ((ComposerAnalytics) ServiceLocator7.resolve(this.analyticsService)).logEvent(StringTable13.getStringByIndex(637));
        StatusViewerHost host = this.delegate;
        if (host == null) {
            Preconditions2.failMissing("delegate");
            throw ExceptionFactory.createAndThrow();
        }
        host.onSheetShown(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
