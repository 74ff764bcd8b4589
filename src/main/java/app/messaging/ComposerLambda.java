/*
 * Implements one Function0 whose invoke() switches on caseId and runs a small body against target,
 * which each case casts to the type it needs. Most cases do one of three things: read a flag or
 * field of the quicksnap composer fragment or one of its helpers, run a short action and return
 * Unit.INSTANCE, or build and wire a controller object. The builder cases give those controllers
 * further ComposerLambda instances bound to the same fragment with other case ids, so the
 * controllers call back into this same switch later. Ids with no branch of their own fall to
 * default, which returns the fragment's Context. createProvider and createUnsafeProvider put an
 * instance inside LazyFactory2 holders.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audience.ui.component.MsgrQuicksnapCloseFriendsInstructionsBottomSheet;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.view.MsgrQuicksnapAudienceDialView;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapServerFriendReader;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorSaveUsecase;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared Function0 implementation; {@code caseId} selects which body runs against {@code target}.
 */
public final class ComposerLambda extends LambdaBase implements Function0 {
    /**
     * Chooses the branch of invoke() to run. The constructor does not check it, so an id without
     * its own case falls through to default, which casts target to Fragment and returns its
     * Context.
     */
    public final int caseId;
    /**
     * The object each case casts and acts on. Its required type depends on caseId, and a wrong
     * type fails with ClassCastException when invoke() runs, not when the lambda is built.
     */
    public final Object target;

    public ComposerLambda(Object target, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Reads the session from a lambda whose target is the composer fragment.
     * requireComposerContext() runs first and its return value is discarded, so that call always
     * happens before the session field is read. Cases 62, 63, 74, 75, 78, 79, 84, 110 and 115 go
     * through here.
     */
    public static FbUserSession getSession(ComposerLambda lambda) {
        MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) lambda.target;
        fragment.requireComposerContext();
        return fragment.userSession;
    }

    /**
     * Casts the target to the composer fragment and passes it through Preconditions2.checkNotNull
     * before returning it. Cases 54, 55, 57, 59, 60, 67, 68, 69, 73, 92, 101, 105 and 134 start
     * here.
     */
    public static MsgrQuicksnapComposerFragment getFragment(ComposerLambda lambda) {
        MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) lambda.target;
        Preconditions2.checkNotNull(fragment);
        return fragment;
    }

    /**
     * Puts a new lambda for the given case into a LazyFactory2 holder with the passed mode. Cases
     * 59 and 162 use it with LazyMode.THIRD to defer the objects built by cases 48 and 43.
     */
    public static LazyHolder createProvider(Integer mode, Object target, int caseId) {
        return LazyFactory2.create(mode, new ComposerLambda(target, caseId));
    }

    /**
     * Same as createProvider, but goes through LazyFactory2.createDefault and takes no mode
     * argument.
     */
    public static DefaultLazy createUnsafeProvider(Object target, int caseId) {
        return LazyFactory2.createDefault(new ComposerLambda(target, caseId));
    }

    /**
     * Plain factory used by the builder cases. The callbacks it returns route back into invoke()
     * on the same target.
     */
    public static ComposerLambda create(Object target, int caseId) {
        return new ComposerLambda(target, caseId);
    }

    /**
     * Tries to begin video capture for the composer fragment. It returns false when CaptureSupport
     * reports no video support. Otherwise, if the fragment is not already capturing and is either
     * editing or has a restricted selected list, it returns true before preparing capture. In
     * every other supported case it prepares capture and returns true only when a video controller
     * exists and accepts a VideoStartRequest carrying the selected list, which may be null.
     */
    public static final boolean tryStartVideoCapture(MsgrQuicksnapComposerFragment fragment) {
        Preconditions2.checkNotNullAt(fragment, 0);
        if (CaptureSupport.supports(fragment, QuicksnapMediaType.VIDEO)) {
            MsgrQuicksnapAudienceList list = AudiencePicker.selectedList(fragment);
            if (!fragment.isCapturing
                    && (CreationViewModel.isEditing(fragment) || list != null && AudienceListRules.isRestricted(list))) {
                return true;
            }
            // The controller is read only after prepare has run, so whatever prepare sets up on
            // the fragment is in place before the null check on the controller.
            CaptureSupport.prepare(fragment);
            VideoCaptureController controller = fragment.videoCaptureController;
            if (controller != null
                    && VideoCaptureController.start(new VideoStartRequest(controller, list), controller)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object invoke() {
        // Each case either returns a value computed from target or performs an action and returns
        // Unit.INSTANCE, which Kotlin callers of a Function0 treat as no result. A failed null
        // check goes through Preconditions2 or ErrorHelpers and is followed by a throw, so those
        // branches never return normally.
        switch (caseId) {
            case 0:
                // Builds a row from the index held by the IndexHolder target.
                return Rows.createRow(((IndexHolder) target).index);
            case 1: {
                // The same index is stored on the holder and on its nested state, so both start
                // with equal counts. The state is attached to the holder only after its own count
                // is set.
                int index = ((IndexHolder) target).index;
                IntQsWHolder holder = new IntQsWHolder();
                holder.count = index;
                QsWState state = new QsWState();
                state.count = index;
                // Each write to the volatile DUMMY_VOLATILE field is ordered after the plain
                // stores before it, following the Java memory model. Here the state's count is
                // written before the state is put into holder.qsw, and the holder's fields are
                // written before it is returned. The same pattern comes back in the builder cases
                // below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.qsw = state;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 2: {
                // A missing dialRing is reported through requireNamedField with the field name and
                // then thrown. The branch never goes on with a null ring.
                DialRingHolder dialRing = ((DialViewState) target).dialRing;
                if (dialRing == null) {
                    Preconditions2.requireNamedField("dialRing");
                    throw ExceptionFactory.createAndThrow();
                }
                ImmersiveCenterRing centerRing = dialRing.centerRing;
                // The ring is cleared first, so it stays empty when nothing is selected instead of
                // still showing the previous item. When an item is selected, the resolver turns it
                // into what the ring shows.
                centerRing.clear();
                DialItem item = dialRing.selected;
                if (item != null) {
                    centerRing.setItem(dialRing.resolver.resolve(item));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                IconDrawableFactory factory = (IconDrawableFactory) target;
                // Star icon that takes one color from a resource id on the factory's context and
                // uses it for both color arguments.
                int color = factory.context.getColor(2132345447);
                return IconDrawableFactory.createIcon(IconType.STAR, factory, color, color);
            }
            case 4: {
                IconDrawableFactory factory = (IconDrawableFactory) target;
                // Unlike case 3, the color comes from a theme token resolved against the factory's
                // context. It is again used for both color arguments.
                int color = ThemeUtils.resolveColor(factory.context, ColorToken.RATING_STAR_ACTIVE);
                return IconDrawableFactory.createIcon(IconType.FAMILY_CENTER, factory, color, color);
            }
            case 5: {
                IconDrawableFactory factory = (IconDrawableFactory) target;
                IconType iconType = IconType.FRIEND_GENERIC;
                // Uses the factory's own iconColor for both color arguments, so the icon follows
                // whatever color the factory was given.
                int color = factory.iconColor;
                return IconDrawableFactory.createIcon(iconType, factory, color, color);
            }
            case 6: {
                // The color comes from ColorDefaults rather than from the factory, so this icon
                // does not follow iconColor.
                int color = ColorDefaults.defaultFriendsColor();
                IconDrawableFactory factory = (IconDrawableFactory) target;
                return IconDrawableFactory.createIcon(IconType.FRIENDS, factory, color, color);
            }
            case 7: {
                // Builds a ColorResolver6 on a themed copy of the factory's context. The themed
                // context is checked for null before the resolver is built.
                Context context = ColorResolver6.themedContext(((IconDrawableFactory) target).context);
                Preconditions2.checkNotNull(context);
                return new ColorResolver6(context, null);
            }
            case 8: {
                IconDrawableFactory factory = (IconDrawableFactory) target;
                int color = factory.iconColor;
                // The image holder exists only when shadowEnabled is set. Otherwise image stays
                // null and the holder carries only the color.
                IconImage image = factory.shadowEnabled ? IconDrawableFactory.createImageHolder(null, null, color) : null;
                IndexedHolder2 holder = new IndexedHolder2();
                holder.color = color;
                holder.image = image;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 9: {
                IconDrawableFactory factory = (IconDrawableFactory) target;
                // Unlike cases 5, 6 and 8, the two color arguments differ here: a resource color
                // comes first and iconColor second.
                return IconDrawableFactory.createIcon(IconType.FRIEND_GENERIC_ADD, factory,
                        factory.context.getColor(2132345010), factory.iconColor);
            }
            case 10: {
                // Same shadow rule as case 8. Width and height are set to -1 and the label is left
                // null.
                IconImage image = ((IconDrawableFactory) target).shadowEnabled
                        ? IconDrawableFactory.createImageHolder(null, null, -1)
                        : null;
                DrawableSizeHolder holder = new DrawableSizeHolder();
                holder.width = -1;
                holder.label = null;
                holder.height = -1;
                holder.image = image;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 11: {
                IconDrawableFactory factory = (IconDrawableFactory) target;
                int color = factory.iconColor;
                // Image holder built from the generic friend icon, drawn in the factory's
                // iconColor.
                return IconDrawableFactory.createImageHolder(null,
                        IconDrawableFactory.iconFor(IconType.FRIEND_GENERIC, factory), color);
            }
            case 12: {
                // getDisplay() returns null while the view is not attached, and then 60 Hz is
                // assumed. The value passed on is 1000 divided by the refresh rate: 60 Hz gives
                // about 16.67 and 120 Hz about 8.33.
                Display display = ((RingAnimator) target).view.getDisplay();
                return DimensionUtils.frameIntervalOf(1000.0F / (display != null ? display.getRefreshRate() : 60.0F));
            }
            case 13: {
                DialAnimator animator = (DialAnimator) target;
                AnimationConfig config = animator.config;
                // Spring animation with damping ratio 1.0, which is critically damped and settles
                // without overshoot, and stiffness 2500. minVisibleChange of 0.002 sets the
                // smallest step the animation treats as visible.
                AnimationHandle2 handle = new AnimationHandle2(config);
                ((BaseAnimation) handle).minVisibleChange = 0.002F;
                SpringSettings spring = new SpringSettings(1.0F);
                spring.setStiffness(2500.0F);
                spring.setDampingRatio(1.0F);
                handle.spring = spring;
                // The end and update listeners are attached before the handle is returned, so the
                // caller gets a handle that is already wired.
                handle.addEndListener(new ReleaseListener(animator, 10));
                handle.addUpdateListener(new ActionWrapper(handle, 7));
                return handle;
            }
            case 14: {
                FeatureFlags4 flags = (FeatureFlags4) target;
                // When flags.enabled is true the result is true without touching the experiment
                // service. Otherwise the experiment state's dialEnabled value decides.
                if (!flags.enabled) {
                    return RuntimeHelpers.isTrue(
                            ((ExperimentState) LazyProvider4.getService(flags.experimentStateProvider)).dialEnabled);
                }
                return true;
            }
            case 15: {
                ExperimentState state = (ExperimentState) target;
                // Returns true only when enabled is set and both config checks pass. The gate is
                // opened before the session config is fetched. The first check reads the session's
                // config, while the second reads the global MobileConfigs instance.
                if (RuntimeHelpers.isTrue(state.enabled)) {
                    LazyProvider4.ensureOpen(state.dataArmGate);
                    MobileConfigReader config = ProviderFactory.getMobileConfig(state.session);
                    MobileConfigOptions option = MobileConfigOptions.PRIMARY;
                    if (CoroutineUtils.isEnabled(option, config, 72344158550899289L)) {
                        return CoroutineUtils.isEnabled(option, MobileConfigs.get(), 72344227270441845L);
                    }
                }
                return false;
            }
            case 16: {
                ExperimentState state = (ExperimentState) target;
                // Keeps the stored preference in step with state.enabled and reports whether it
                // wrote anything. Example: stored false with enabled true writes true and returns
                // true. Stored true with enabled false removes the key and returns true. Equal
                // values return false with no edit.
                PrefKey key = ComposerHelpers.prefKeys(state.mvProvider).forKey("quicksnap_audience_dial/v2_data_arm");
                FbSharedPreferences preferences = LazyProvider4.getPrefs(state.prefsProvider);
                boolean changed = false;
                if (preferences.getBoolean(key, false) != RuntimeHelpers.isTrue(state.enabled)) {
                    changed = true;
                    PrefsEditor2 editor = LazyProvider4.getEditor(state.prefsProvider);
                    if (RuntimeHelpers.isTrue(state.enabled)) {
                        editor.putBoolean(key, true);
                    } else {
                        editor.remove(key);
                    }
                    // commit() runs once, after either the put or the remove.
                    editor.commit();
                }
                return changed;
            }
            case 17: {
                ExperimentState state = (ExperimentState) target;
                // configGate is opened before the session config is read. Cases 15, 18, 19, 23 and
                // 25 keep the same order.
                LazyProvider4.ensureOpen(state.configGate);
                MobileConfigReader config = ProviderFactory.getMobileConfig(state.session);
                return ConfigReaders.getBoolValue(MobileConfigOptions.SECONDARY, config, 2378187932269232903L);
            }
            case 18: {
                ExperimentState state = (ExperimentState) target;
                // When armFlag is not set the answer is true and config is never read. Only an
                // armed state looks at the config value.
                if (RuntimeHelpers.isTrue(state.armFlag)) {
                    LazyProvider4.ensureOpen(state.configGate);
                    MobileConfigReader config = ProviderFactory.getMobileConfig(state.session);
                    return CoroutineUtils.isEnabled(MobileConfigOptions.PRIMARY, config, 2378187932269757194L);
                }
                return true;
            }
            case 19: {
                ExperimentState state = (ExperimentState) target;
                LazyProvider4.ensureOpen(state.configGate);
                MobileConfigReader config = ProviderFactory.getMobileConfig(state.session);
                return ConfigReaders.getBoolValue(MobileConfigOptions.PRIMARY, config, 72344923055080198L);
            }
            case 20:
                // Preference key for whether contact sync has ever completed, built through the
                // data source's mvProvider.
                return ComposerHelpers.prefKeys(((MsgrQuicksnapFriendLocalDataSource) target).mvProvider)
                        .forKey("quicksnap_audience_dial/has_ever_completed_contact_sync");
            case 21: {
                // Fetches the scope service for the repository's session and calls init() on it on
                // every invoke, not only the first. Cases 35 and 40 do the same.
                DialScopeState scope = (DialScopeState) ServiceLocator4.getService(
                        ((MsgrQuicksnapListEditorCandidateRepository) target).userSession, 164048);
                scope.init();
                return scope;
            }
            case 22: {
                MsgrQuicksnapListEditorCandidateRepository repository = (MsgrQuicksnapListEditorCandidateRepository) target;
                // Both dependencies are taken from their lazy holders and null-checked before the
                // remote data source is built and filled.
                MsgrQuicksnapAudienceMemberRepository memberRepository =
                        (MsgrQuicksnapAudienceMemberRepository) LazyProvider4.getService(repository.memberRepositoryProvider);
                ActionRunner actionRunner = (ActionRunner) LazyProvider4.getService(repository.actionRunnerLazy);
                Preconditions2.checkNotNull(memberRepository);
                Preconditions2.checkNotNullSecond(actionRunner);
                MsgrQuicksnapListMemberRemoteDataSource source = new MsgrQuicksnapListMemberRemoteDataSource();
                source.repository = memberRepository;
                source.actionRunner = actionRunner;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 23: {
                MsgrQuicksnapListSaver saver = (MsgrQuicksnapListSaver) target;
                // Same gate-then-read order as case 17, reading a flag from the saver's session
                // config.
                LazyProvider4.ensureOpen(saver.configGate);
                MobileConfigReader config = ProviderFactory.getMobileConfig(saver.session);
                return ConfigReaders.getBoolValue(MobileConfigOptions.PRIMARY, config, 2378187932271133454L);
            }
            case 24: {
                // A new CreationEventHandler is made on every invoke. Cases 36 and 166 do the same
                // for their own sessions.
                FbUserSession session = ((MsgrQuicksnapListSaver) target).session;
                return new CreationEventHandler(session);
            }
            case 25: {
                MsgrQuicksnapListSaver saver = (MsgrQuicksnapListSaver) target;
                LazyProvider4.ensureOpen(saver.configGate);
                MobileConfigReader config = ProviderFactory.getMobileConfig(saver.session);
                // Unlike case 23, this reads its value through CoroutineUtils.getValue rather than
                // as a boolean.
                return CoroutineUtils.getValue(MobileConfigOptions.PRIMARY, config, 72626398032890521L);
            }
            case 26: {
                // Takes the executor from the reader's provider and wraps it in an
                // ExecutorWrapper.
                Executor executor = LazyProvider4.getExecutor(((MsgrQuicksnapServerFriendReader) target).executorProvider);
                return new ExecutorWrapper(executor);
            }
            // Clears the pending action on the list editor state.
            case 27:
                ((ListEditorState) target).pendingAction = null;
                return Unit.INSTANCE;
            case 28:
                MsgrQuicksnapListEditorFragment.onCloseRequested((MsgrQuicksnapListEditorFragment) target);
                return Unit.INSTANCE;
            case 29: {
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FragmentManager fragmentManager = ((Fragment) target).getChildFragmentManager();
                // Looking up the tag in the child FragmentManager stops a second instructions
                // sheet from opening while one is already there. The same tag is used to show the
                // new sheet.
                if (fragmentManager.findFragmentByTag("MsgrQuicksnapCloseFriendsInstructionsBottomSheet") == null) {
                    new MsgrQuicksnapCloseFriendsInstructionsBottomSheet(0)
                            .show(fragmentManager, "MsgrQuicksnapCloseFriendsInstructionsBottomSheet");
                }
                return Unit.INSTANCE;
            }
            case 30: {
                // A missing viewModel fails through throwControllerMissing and then a throw. Cases
                // 31 and 32 follow the same rule.
                ListEditorController controller = ((MsgrQuicksnapListEditorFragment) target).viewModel;
                if (controller == null) {
                    ErrorHelpers.throwControllerMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                // The saving flag is cleared before the optional search reload. The reload runs
                // only when the search controller's enabled flag reads true.
                controller.saving = false;
                SearchController search = controller.searchController;
                if (LazyProvider4.readBoolean(search.enabledFlag)) {
                    SearchController.reload(search);
                }
                return Unit.INSTANCE;
            }
            case 31: {
                ListEditorController controller = ((MsgrQuicksnapListEditorFragment) target).viewModel;
                if (controller == null) {
                    ErrorHelpers.throwControllerMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                MutableStateFlow pendingEdit = controller.pendingEdit;
                // A pending edit is committed only when it is a PendingEditState. The value is
                // then set to null whatever it was, so every invoke leaves no pending edit.
                if (pendingEdit.getValue() instanceof PendingEditState) {
                    ListEditorController.commitPending(controller);
                }
                pendingEdit.setValue(null);
                return Unit.INSTANCE;
            }
            case 32: {
                ListEditorController controller = ((MsgrQuicksnapListEditorFragment) target).viewModel;
                if (controller == null) {
                    ErrorHelpers.throwControllerMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                controller.submit();
                return Unit.INSTANCE;
            }
            // Cases 33, 70 and 72 share one body that passes target to ObjectHelpers.unwrap.
            case 33:
            case 70:
            case 72:
                return ObjectHelpers.unwrap(target);
            case 34:
                // Fragment.requireParentFragment throws when the fragment has no parent, so this
                // case only works on child fragments.
                return ((Fragment) target).requireParentFragment();
            case 35: {
                DialScopeState scope = (DialScopeState) ServiceLocator4.getService(
                        ((MsgrQuicksnapListEditorSaveUsecase) target).userSession, 164048);
                scope.init();
                return scope;
            }
            case 36: {
                FbUserSession session = ((MsgrQuicksnapListEditorSaveUsecase) target).userSession;
                return new CreationEventHandler(session);
            }
            case 37: {
                // Returns the draft's member list. A null draft fails with its field name.
                ListDraft draft = ((ListEditorController) target).draft;
                if (draft == null) {
                    Preconditions2.requireNamedField("draft");
                    throw ExceptionFactory.createAndThrow();
                }
                return draft.members;
            }
            case 38: {
                EditorUiState uiState = ((ListEditorController) target).uiState;
                if (uiState == null) {
                    Preconditions2.requireNamedField("uiState");
                    throw ExceptionFactory.createAndThrow();
                }
                uiState.reset();
                return Unit.INSTANCE;
            }
            case 39: {
                // Settles the rows through rowSettler, with the same named-field failure when it
                // is missing.
                RowSettler rowSettler = ((ListEditorController) target).rowSettler;
                if (rowSettler == null) {
                    Preconditions2.requireNamedField("rowSettler");
                    throw ExceptionFactory.createAndThrow();
                }
                rowSettler.settle();
                return Unit.INSTANCE;
            }
            case 40: {
                DialScopeState scope = (DialScopeState) ServiceLocator4.getService(
                        ((MsgrQuicksnapShareWithRowSource) target).userSession, 164048);
                scope.init();
                return scope;
            }
            case 41:
                // Builds the composer states from the config's session and the shared DefaultArgs
                // instance.
                return ComposerStates.build(((ComposerConfig) target).session, DefaultArgs.instance());
            case 42:
                return MobileConfigs.get();
            case 43: {
                // Creates a new spring from the shared spring system on every call. It uses the
                // dial's snap parameters, rest thresholds of 0.001 for both speed and
                // displacement, and the DialSpring itself as listener. Case 162 reaches this case
                // through springLazy.
                SpringInstance spring = SpringSystemProvider.getInstance().createSpring();
                DialSpring dialSpring = (DialSpring) target;
                spring.setConfig(dialSpring.snapConfig);
                spring.restSpeedThreshold = 0.001;
                spring.restDisplacementThreshold = 0.001;
                spring.listeners.add(dialSpring);
                return spring;
            }
            case 44: {
                GestureController gestures = (GestureController) target;
                // cancelled is set before the active gesture session is cancelled, so any code run
                // by cancel() already sees the controller as cancelled. With no active session,
                // only the flag changes.
                gestures.cancelled = true;
                GestureSession session = gestures.activeGesture;
                if (session != null) {
                    session.cancel();
                }
                return Unit.INSTANCE;
            }
            case 45: {
                FrameQueue queue = (FrameQueue) target;
                PendingQueue pending = queue.pending;
                // Runs everything drained from the pending queue. If items are still there
                // afterwards, for example ones added while the drained batch ran, another frame
                // callback is posted so they run on the next frame.
                ComposerHelpers.runAll(pending.drain());
                if (!pending.isEmpty()) {
                    Choreographer.getInstance().postFrameCallback(queue.frameCallback);
                }
                return Unit.INSTANCE;
            }
            case 46:
            case 47:
                // Cases 46 and 47 both pause capture on the fragment.
                ComposerActions.pauseCapture((MsgrQuicksnapComposerFragment) target);
                return Unit.INSTANCE;
            case 48: {
                AnchorState state = (AnchorState) target;
                state.fragment.requireComposerContext();
                // Reads a config flag for the anchor's fragment session after
                // requireComposerContext runs. Case 59 wraps this case lazily in configLazy.
                return RuntimeHelpers.boolConfig(
                        ProviderFactory.getMobileConfig(state.fragment.userSession), 72341435561615818L);
            }
            case 49:
            case 50: {
                SyncEngineHolder tray = (SyncEngineHolder) target;
                FbUserSession session = tray.session;
                // Shared by cases 49 and 50. The title supplier's result becomes the logged label,
                // or an empty string when it returns null. The event is logged before the list
                // sync, and the sync gets the current audience from the audience supplier together
                // with true.
                String title = (String) tray.title.invoke();
                TextValue label = TextValue.of(null, title == null ? "" : title);
                Preconditions2.checkNotNull(session);
                LoggerHelper.logEvent(null, null, EntryPoint.QUICKSNAP_CREATION_HOMEBASE, Surface.QUICKSNAP_TRAY,
                        Target.AUDIENCE_LIST, session, label, true);
                ListSyncHelper.syncList(tray.listTarget, (MsgrQuicksnapAudienceList) tray.audience.invoke(), true);
                return Unit.INSTANCE;
            }
            case 51:
            case 52:
                // Cases 51 and 52 sync with no list and false, the counterpart of cases 49 and 50.
                ListSyncHelper.syncList(((SyncEngineHolder) target).listTarget, null, false);
                return Unit.INSTANCE;
            case 53:
            case 159:
                // SyncTracker is marked done before the target is invoked, for both case 53 and
                // case 159.
                SyncTracker.markDone();
                InvokeHelpers.invokeTarget(target);
                return Unit.INSTANCE;
            case 54: {
                // Builds the audience dial controller. Its suppliers are lambdas on the same
                // fragment: 80 has no branch and returns the Context through default, 81 the root
                // ViewGroup or null, 82 isAdded, 83 the editing flag, 84 a config flag and 85 the
                // anchor bounds. Session, haptics and composer context are null-checked before the
                // controller is filled.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                FbUserSession session = fragment.userSession;
                HapticFeedbackManager haptics =
                        (HapticFeedbackManager) LazyProvider4.getService(fragment.hapticFeedbackProvider);
                ComposerContext2 composerContext = fragment.requireComposerContext();
                ComposerLambda contextProvider = create(fragment, 80);
                ComposerLambda rootViewProvider = create(fragment, 81);
                ComposerLambda isAddedProvider = create(fragment, 82);
                ComposerLambda editingProvider = create(fragment, 83);
                ComposerLambda configFlagProvider = create(fragment, 84);
                BindingHelper binding = BindingHelper.create(fragment, 95);
                ComposerLambda anchorProvider = create(fragment, 85);
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullSecond(haptics);
                Preconditions2.checkNotNullFourth(composerContext);
                AudienceDialController dial = new AudienceDialController();
                dial.session = session;
                dial.haptics = haptics;
                dial.contextProvider = contextProvider;
                dial.rootViewProvider = rootViewProvider;
                dial.isAddedProvider = isAddedProvider;
                dial.editingProvider = editingProvider;
                dial.configFlagProvider = configFlagProvider;
                dial.composerContext = composerContext;
                dial.binding = binding;
                dial.anchorProvider = anchorProvider;
                dial.listeners = JavaHelpers.newArrayList();
                // selectedIndex starts at -1, below any valid list index, and the listener list
                // starts empty.
                dial.selectedIndex = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dial;
            }
            case 55: {
                // Builds the audience tray holder that cases 49 to 52 act on. Its suppliers map to
                // 86 for the surface name, 87 for the fragment's audienceList, 88 for isAdded, 89
                // for the Context through default, 90 for dial mode and 91 for the front camera.
                // The QuicksnapDispatchLambda id is handled by that class.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                FbUserSession session = fragment.userSession;
                MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(fragment.colorSchemeProvider);
                ListSyncHelper listTarget = (ListSyncHelper) fragment.listSyncHelper.getValue();
                LoggerHelper logger = (LoggerHelper) LazyProvider4.getService(fragment.loggerProvider);
                ComposerLambda titleProvider = create(fragment, 86);
                QuicksnapDispatchLambda onAudienceTap = QuicksnapDispatchLambda.create(fragment, 113);
                ComposerLambda audienceProvider = create(fragment, 87);
                ComposerLambda isAddedProvider = create(fragment, 88);
                ComposerLambda contextProvider = create(fragment, 89);
                IconProvider2 iconProvider = MessagingHelpers2.resolveLazyService(fragment.iconProviderProvider);
                // flagEnabled is read once here from the composer config and stored as a plain
                // boolean, so later config changes do not reach this holder.
                boolean flagEnabled = CoroutineUtils.getBool(
                        ComposerConfig.mobileConfig((ComposerConfig) LazyProvider4.getService(fragment.composerConfigProvider)),
                        72342801342803996L);
                ComposerLambda dialModeProvider = create(fragment, 90);
                ComposerLambda frontCameraProvider = create(fragment, 91);
                // The four main dependencies and the icon provider are checked before any field of
                // the holder is set.
                MessagingUtils2.checkFourNotNull(session, colorScheme, listTarget, logger);
                Preconditions2.checkNotNullProvider(iconProvider);
                SyncEngineHolder tray = new SyncEngineHolder();
                tray.session = session;
                tray.colorScheme = colorScheme;
                tray.listTarget = listTarget;
                tray.logger = logger;
                tray.title = titleProvider;
                tray.onAudienceTap = onAudienceTap;
                tray.audience = audienceProvider;
                tray.isAddedProvider = isAddedProvider;
                tray.contextProvider = contextProvider;
                tray.iconProvider = iconProvider;
                tray.flagEnabled = flagEnabled;
                tray.dialModeProvider = dialModeProvider;
                tray.frontCameraProvider = frontCameraProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tray;
            }
            case 56: {
                // Builds ComposerFlags with two booleans read from global config when it is made.
                // It also gets two LazyMode.THIRD holders wrapping an action callback and a task
                // dispatcher for the same session and composer context. Case 93 later tests
                // dispatchLazy.
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                ComposerContext2 composerContext = fragment.requireComposerContext();
                FbUserSession session = fragment.userSession;
                Preconditions2.checkNotNull(composerContext);
                Preconditions2.checkNotNullSecond(session);
                ComposerFlags flags = new ComposerFlags();
                flags.primaryFlag = CoroutineUtils.getBool(MobileConfigs.get(), 72341435556241835L);
                flags.secondaryFlag = CoroutineUtils.getBool(MobileConfigs.get(), 72341435555717541L);
                Integer mode = LazyMode.THIRD;
                flags.actionLazy = LazyFactory2.create(mode,
                        ActionContextFactory.createCallback(session, composerContext, flags, 139));
                flags.dispatchLazy = LazyFactory2.create(mode, new TaskDispatcher2(session, composerContext, 101));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flags;
            }
            case 57: {
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                // Focus handler holding the fragment and a new lock from JavaHelpers.
                ComposerFocusHandler focusHandler = new ComposerFocusHandler();
                focusHandler.fragment = fragment;
                focusHandler.lock = JavaHelpers.newLock();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return focusHandler;
            }
            case 58: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                Preconditions2.checkNotNullAt(fragment, 0);
                List defaultItems = ComposerSheet.DEFAULT_ITEMS;
                // Builds the bottom sheet with suppliers 92 for its items, 93 for the container
                // kind and 94 for the fallback container. It starts with progress, alpha, scale
                // and target scale at 1.0, no views, and a two-slot array for the window location.
                ComposerSheetListener listener = new ComposerSheetListener(fragment);
                ComposerLambda itemsProvider = create(fragment, 92);
                ComposerLambda containerProvider = create(fragment, 93);
                ComposerLambda fallbackContainerProvider = create(fragment, 94);
                ComposerFragmentHolder fragmentHolder = new ComposerFragmentHolder(fragment);
                ComposerSheet sheet = new ComposerSheet();
                sheet.listener = listener;
                sheet.itemsProvider = itemsProvider;
                sheet.containerProvider = containerProvider;
                sheet.fallbackContainerProvider = fallbackContainerProvider;
                sheet.fragmentHolder = fragmentHolder;
                sheet.mode = SheetMode.DEFAULT;
                sheet.state = LazyMode.SECOND;
                sheet.anchors = ComposerSheet.DEFAULT_ANCHORS;
                sheet.progress = 1.0F;
                sheet.views = new View[0];
                sheet.alpha = 1.0F;
                sheet.scale = 1.0F;
                sheet.targetScale = 1.0F;
                sheet.location = new int[2];
                sheet.bounds = LayoutHelpers.newBounds();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sheet;
            }
            case 59: {
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                // showAnchor is true outside the upsell flow. Inside it, only the dual-camera
                // upsell flow shows the anchor. configLazy defers case 48 until it is first read.
                AnchorState anchorState = new AnchorState();
                anchorState.fragment = fragment;
                anchorState.configLazy = createProvider(LazyMode.THIRD, anchorState, 48);
                boolean showAnchor;
                if (fragment.isUpsell) {
                    showAnchor = fragment.isDualCameraUpsellTusFlow;
                } else {
                    showAnchor = true;
                }
                anchorState.showAnchor = showAnchor;
                anchorState.windowLocation = new int[2];
                anchorState.viewLocation = new int[2];
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return anchorState;
            }
            case 60: {
                // Builds ComposerState7. Its suppliers are 95 for the Context through default, 96
                // for the front camera and 97 for the exit state, plus a dispatch handler and a
                // DispatchFunction32 for state changes. tintColor starts at a fixed color
                // constant.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                FbUserSession session = fragment.userSession;
                MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(fragment.colorSchemeProvider);
                ComposerContext2 composerContext = fragment.requireComposerContext();
                IconProvider2 iconProvider = MessagingHelpers2.resolveLazyService(fragment.iconProviderProvider);
                ComposerConfig composerConfig = (ComposerConfig) LazyProvider4.getService(fragment.composerConfigProvider);
                PrefsHolder prefs = fragment.prefs;
                ComposerLambda contextProvider = create(fragment, 95);
                QuicksnapDispatchLambda dispatchHandler = QuicksnapDispatchLambda.create(fragment, 114);
                ComposerLambda frontCameraProvider = create(fragment, 96);
                ComposerLambda exitStateProvider = create(fragment, 97);
                DispatchFunction32 onStateChanged = new DispatchFunction32(fragment, 20);
                MessagingUtils2.checkFourNotNull(session, colorScheme, composerContext, iconProvider);
                Preconditions2.checkNotNullHolder(composerConfig);
                ComposerState7 state = new ComposerState7();
                state.session = session;
                state.colorScheme = colorScheme;
                state.composerContext = composerContext;
                state.iconProvider = iconProvider;
                state.composerConfig = composerConfig;
                state.prefs = prefs;
                state.contextProvider = contextProvider;
                state.dispatchHandler = dispatchHandler;
                state.frontCameraProvider = frontCameraProvider;
                state.exitStateProvider = exitStateProvider;
                state.onStateChanged = onStateChanged;
                state.tintColor = -9473418;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 61:
                // Snapshot of the creation view model held in the fragment's filterState.
                return ((CreationViewModel) ((MsgrQuicksnapComposerFragment) target).filterState.getValue()).snapshot();
            case 62:
                return RuntimeHelpers.boolConfig(ProviderFactory.getMobileConfig(getSession(this)), 72344442018872794L);
            case 63:
                return RuntimeHelpers.boolConfig(ProviderFactory.getMobileConfig(getSession(this)), 72344442018741721L);
            case 64: {
                // The service lookup runs before the adapter is built, and its result is not kept.
                ServiceLocator5.getServiceById(230532);
                FragmentManager childFragmentManager = ((Fragment) target).getChildFragmentManager();
                return new ChildFragmentAdapter(childFragmentManager);
            }
            case 65: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // An upsell fragment that is not standalone uses its parent as the host. In every
                // other case the fragment itself is returned.
                if (fragment.isUpsell && !fragment.isStandalone) {
                    return fragment.requireParentFragment();
                }
                return fragment;
            }
            case 66: {
                // Factory for the capture view model that carries the session and the sessionId
                // string. Only the session is null-checked.
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                FbUserSession session = fragment.userSession;
                String sessionId = fragment.sessionId;
                Preconditions2.checkNotNull(session);
                QuicksnapCaptureViewModelFactory factory = new QuicksnapCaptureViewModelFactory();
                factory.session = session;
                factory.sessionId = sessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return factory;
            }
            case 67: {
                // Builds the overlay state from many collaborators. The ComposerLambda suppliers
                // use ids between 98 and 120 of this switch, with 117 reaching default and
                // returning the Context. The QuicksnapDispatchLambda and BindingHelper entries are
                // handled by their own classes. Required services are null-checked only after
                // every lambda exists. The state map, lock and callback are created last.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                FbUserSession session = fragment.userSession;
                MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(fragment.colorSchemeProvider);
                ComposerContext2 composerContext = fragment.requireComposerContext();
                CreationViewModel viewModel = (CreationViewModel) fragment.filterState.getValue();
                LoggerHelper logger = (LoggerHelper) LazyProvider4.getService(fragment.loggerProvider);
                AudienceDialController audienceDial = ComposerAccessors.audienceDialOf(fragment.audienceDialController);
                SyncEngineHolder trayController = ComposerHelpers.trayController(fragment);
                TrackingHelper trackingHelper = (TrackingHelper) LazyProvider4.getService(fragment.trackingHelperProvider);
                ComposerLambda currentAudienceListProvider = create(fragment, 104);
                ComposerLambda peekModeProvider = create(fragment, 113);
                ComposerLambda cornerPeekStateProvider = create(fragment, 114);
                ComposerLambda markVideoNuxSeen = create(fragment, 115);
                ComposerLambda rootViewProvider = create(fragment, 116);
                ComposerLambda contextProvider = create(fragment, 117);
                ComposerLambda dualCameraFlowProvider = create(fragment, 118);
                ComposerLambda dialModeProvider = create(fragment, 119);
                ComposerLambda frontCameraProvider = create(fragment, 120);
                ComposerLambda resetAudience = create(fragment, 98);
                ComposerLambda trayVisibleProvider = create(fragment, 99);
                ComposerLambda trayExpandedProvider = create(fragment, 100);
                QuicksnapDispatchLambda peekHandler = QuicksnapDispatchLambda.create(fragment, 115);
                ComposerLambda anchorViewProvider = create(fragment, 101);
                ComposerLambda focusViewProvider = create(fragment, 102);
                ComposerLambda closeComposer = create(fragment, 103);
                QuicksnapDispatchLambda openHandler = QuicksnapDispatchLambda.create(fragment, 116);
                QuicksnapDispatchLambda closeHandler = QuicksnapDispatchLambda.create(fragment, 117);
                QuicksnapDispatchLambda resetHandler = QuicksnapDispatchLambda.create(fragment, 118);
                BindingHelper binding = BindingHelper.create(fragment, 96);
                ComposerLambda audienceLockedProvider = create(fragment, 105);
                ComposerLambda parentAnchorProvider = create(fragment, 106);
                ComposerLambda resetPendingState = create(fragment, 107);
                ComposerLambda readyProvider = create(fragment, 108);
                ComposerLambda videoNuxProvider = create(fragment, 111);
                ComposerLambda startPeekPractice = create(fragment, 112);
                Preconditions2.checkNotNull(session);
                ViewHelpers2.checkNotNulls(colorScheme, composerContext, viewModel, logger, audienceDial);
                Preconditions2.checkNotNullFifth(trayController);
                Preconditions2.checkNotNullAt(trackingHelper, 27);
                ComposerOverlayState overlay = new ComposerOverlayState();
                overlay.userSession = session;
                overlay.colorScheme = colorScheme;
                overlay.composerContext = composerContext;
                overlay.creationViewModel = viewModel;
                overlay.logger = logger;
                overlay.audienceDial = audienceDial;
                overlay.trayController = trayController;
                overlay.currentAudienceListProvider = currentAudienceListProvider;
                overlay.peekModeProvider = peekModeProvider;
                overlay.cornerPeekStateProvider = cornerPeekStateProvider;
                overlay.markVideoNuxSeen = markVideoNuxSeen;
                overlay.rootViewProvider = rootViewProvider;
                overlay.contextProvider = contextProvider;
                overlay.dualCameraFlowProvider = dualCameraFlowProvider;
                overlay.dialModeProvider = dialModeProvider;
                overlay.frontCameraProvider = frontCameraProvider;
                overlay.resetAudience = resetAudience;
                overlay.trayVisibleProvider = trayVisibleProvider;
                overlay.trayExpandedProvider = trayExpandedProvider;
                overlay.peekHandler = peekHandler;
                overlay.anchorViewProvider = anchorViewProvider;
                overlay.focusViewProvider = focusViewProvider;
                overlay.closeComposer = closeComposer;
                overlay.openHandler = openHandler;
                overlay.closeHandler = closeHandler;
                overlay.resetHandler = resetHandler;
                overlay.binding = binding;
                overlay.trackingHelper = trackingHelper;
                overlay.audienceLockedProvider = audienceLockedProvider;
                overlay.parentAnchorProvider = parentAnchorProvider;
                overlay.resetPendingState = resetPendingState;
                overlay.readyProvider = readyProvider;
                overlay.videoNuxProvider = videoNuxProvider;
                overlay.startPeekPractice = startPeekPractice;
                overlay.stateMap = CoroutineUtils.newMutableMap();
                overlay.lock = JavaHelpers.newLock();
                overlay.callback = new OverlayStateCallback(overlay);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return overlay;
            }
            case 68: {
                // Audience rows controller. Suppliers 121 and 122 return the surface name and the
                // current audience list through this switch.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                FbUserSession session = fragment.userSession;
                LoggerHelper logger = (LoggerHelper) LazyProvider4.getService(fragment.loggerProvider);
                ComposerLambda surfaceNameProvider = create(fragment, 121);
                ComposerLambda currentAudienceListProvider = create(fragment, 122);
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullSecond(logger);
                AudienceRowsController rows = new AudienceRowsController();
                rows.session = session;
                rows.logger = logger;
                rows.surfaceNameProvider = surfaceNameProvider;
                rows.currentAudienceListProvider = currentAudienceListProvider;
                rows.rowFactory = new AudienceRowFactory();
                rows.rows = CoroutineUtils.newMutableList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return rows;
            }
            case 69: {
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                // Uses the window that ComposerActions finds for the fragment, or else the
                // activity's window. It returns null when there is no activity, no window, or a
                // decor view that is not a ViewGroup. The holder's level starts at -1.
                Window window = ComposerActions.getWindow(fragment);
                if (window == null) {
                    Activity activity = fragment.getActivity();
                    if (activity == null) {
                        return null;
                    }
                    window = activity.getWindow();
                    if (window == null) {
                        return null;
                    }
                }
                View decorView = window.getDecorView();
                if (decorView instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) decorView;
                    DimCurve curve = DimCurve.INSTANCE;
                    HandlerHolder holder = new HandlerHolder();
                    holder.window = window;
                    holder.decorView = group;
                    holder.dimCurve = curve;
                    holder.level = -1.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return holder;
                }
                return null;
            }
            case 71:
                // Returns the target unchanged.
                return target;
            case 73: {
                // Builds the gesture controller. Its callbacks are lambdas on this fragment with
                // ids 123 to 143, each handled further down. 132 has no branch and returns the
                // Context through default. The controller starts in LazyMode.FIRST with a lazy
                // service holder.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                FbUserSession session = fragment.userSession;
                ComposerContext2 composerContext = fragment.requireComposerContext();
                ComposerLambda contextProvider = create(fragment, 132);
                ComposerLambda viewProvider = create(fragment, 136);
                ComposerLambda overlayControllerProvider = create(fragment, 137);
                ComposerLambda onDismissGesture = create(fragment, 138);
                ComposerLambda onSendGesture = create(fragment, 139);
                ComposerLambda resetDial = create(fragment, 140);
                ComposerLambda onRelease = create(fragment, 141);
                ComposerLambda canDialSelect = create(fragment, 142);
                ComposerLambda onTouchReleased = create(fragment, 143);
                ComposerLambda onTouchStart = create(fragment, 123);
                ComposerLambda largeScreenProvider = create(fragment, 124);
                ComposerLambda resetDialProgress = create(fragment, 125);
                ComposerLambda tryStartVideo = create(fragment, 126);
                ComposerLambda isRecordingProvider = create(fragment, 127);
                BindingHelper binding = BindingHelper.create(fragment, 97);
                ComposerLambda stopRecording = create(fragment, 128);
                ComposerLambda filterIndexProvider = create(fragment, 129);
                ComposerLambda filterNuxProvider = create(fragment, 130);
                ComposerLambda trayFilterNuxProvider = create(fragment, 131);
                ComposerLambda previewVisibleProvider = create(fragment, 133);
                ComposerLambda startLongPress = create(fragment, 134);
                ComposerLambda stopLongPress = create(fragment, 135);
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullSecond(composerContext);
                GestureController gestures = new GestureController();
                gestures.session = session;
                gestures.composerContext = composerContext;
                gestures.contextProvider = contextProvider;
                gestures.viewProvider = viewProvider;
                gestures.overlayControllerProvider = overlayControllerProvider;
                gestures.onDismissGesture = onDismissGesture;
                gestures.onSendGesture = onSendGesture;
                gestures.resetDial = resetDial;
                gestures.onRelease = onRelease;
                gestures.canDialSelect = canDialSelect;
                gestures.onTouchReleased = onTouchReleased;
                gestures.onTouchStart = onTouchStart;
                gestures.largeScreenProvider = largeScreenProvider;
                gestures.resetDialProgress = resetDialProgress;
                gestures.tryStartVideo = tryStartVideo;
                gestures.isRecordingProvider = isRecordingProvider;
                gestures.binding = binding;
                gestures.stopRecording = stopRecording;
                gestures.filterIndexProvider = filterIndexProvider;
                gestures.filterNuxProvider = filterNuxProvider;
                gestures.trayFilterNuxProvider = trayFilterNuxProvider;
                gestures.previewVisibleProvider = previewVisibleProvider;
                gestures.startLongPress = startLongPress;
                gestures.stopLongPress = stopLongPress;
                gestures.serviceLazy = LazyServices.create(83638);
                gestures.state = LazyMode.FIRST;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gestures;
            }
            case 74:
            case 75:
                // Cases 74 and 75 read the same session config flag.
                return CoroutineUtils.getBool(ProviderFactory.getMobileConfig(getSession(this)), 72343909443254416L);
            case 76: {
                // Decides whether the swipe filter NUX may show. A limited session always gives
                // true. Otherwise the stored count under the NUX key decides: below 1, for example
                // 0, the config flag is returned; at 1 or more the result is false. The gate is
                // opened before anything is read.
                CreationViewModel viewModel =
                        (CreationViewModel) ((MsgrQuicksnapComposerFragment) target).filterState.getValue();
                LazyProvider4.ensureOpen(viewModel.configGate);
                if (!ComposerContext2.isLimitedSession(viewModel.session)) {
                    PrefKey key = ComposerHelpers.prefKeys(viewModel.mvProvider).forKey("quicksnap_swipe_filter_nux");
                    if (CoroutineUtils.getInt(LazyProvider4.getPrefs(viewModel.prefsProvider), key) < 1) {
                        return CoroutineUtils.getBool(LazyProvider4.getMobileConfig(viewModel.configGate), 72343772004300694L);
                    }
                    return false;
                }
                return true;
            }
            case 77: {
                CreationViewModel viewModel =
                        (CreationViewModel) ((MsgrQuicksnapComposerFragment) target).filterState.getValue();
                // Reads the current count under the same key as case 76 and passes it, together
                // with a prefs editor, to ProviderFactory.updateCount.
                PrefKey key = ComposerHelpers.prefKeys(viewModel.mvProvider).forKey("quicksnap_swipe_filter_nux");
                int count = CoroutineUtils.getInt(LazyProvider4.getPrefs(viewModel.prefsProvider), key);
                ProviderFactory.updateCount(LazyProvider4.getEditor(viewModel.prefsProvider), key, count);
                return Unit.INSTANCE;
            }
            case 78:
                // A long config value is passed through MathUtils.clampLong together with 5000
                // before it is returned.
                return MathUtils.clampLong(
                        CoroutineUtils.getLong(ProviderFactory.getMobileConfig(getSession(this)), 72625246981064985L), 5000L);
            case 79:
                return ComposerContext2.isLimitedSession(getSession(this));
            case 81:
            case 116: {
                // Returns the fragment's view only when it is a ViewGroup, otherwise null. Cases
                // 81 and 116 share this body.
                View rootView = ((Fragment) target).getView();
                if (rootView instanceof ViewGroup) {
                    return rootView;
                }
                return null;
            }
            case 82:
            case 88:
                // isAdded of the target fragment, shared by cases 82 and 88.
                return ((Fragment) target).isAdded();
            case 83:
                return CreationViewModel.isEditing((MsgrQuicksnapComposerFragment) target);
            case 84:
                return RuntimeHelpers.boolConfig(ProviderFactory.getMobileConfig(getSession(this)), 72341435549032841L);
            case 85: {
                // Computes the anchor bounds for the dial. It returns null whenever the root view
                // is not a ViewGroup.
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                Preconditions2.checkNotNullAt(fragment, 0);
                View rootView = fragment.getView();
                if (rootView instanceof ViewGroup) {
                    ViewGroup root = (ViewGroup) rootView;
                    boolean upsell = fragment.isUpsell;
                    boolean dualCameraFlow = fragment.isDualCameraUpsellTusFlow;
                    // There are three routes. A non-dual-camera upsell asks the first matching
                    // AnchorProvider among the parent's ancestors. Outside editing with the config
                    // flag set, bounds are computed from the anchor view. Otherwise the container
                    // and view found by id are used as they are. A route that finds nothing falls
                    // through to null without trying the others.
                    if (upsell && !dualCameraFlow) {
                        LazySequence ancestors = FragmentSequences.ancestors(fragment.getParentFragment(), 154);
                        AnchorProvider provider =
                                (AnchorProvider) SeqOps.firstOrNull(SeqOps.filterBy(AnchorProviderFilter.INSTANCE, ancestors));
                        if (provider != null) {
                            return provider.getAnchor();
                        }
                    } else if (!CreationViewModel.isEditing(fragment)
                            && CoroutineUtils.getBool(
                                    ProviderFactory.getMobileConfigFor(ComposerAccessors.sessionOf(fragment), 0),
                                    72341435556045225L)) {
                        View anchorView = root.findViewById(R.id.id_0x7f0b005f);
                        if (anchorView != null && anchorView.getWidth() > 0 && anchorView.getHeight() > 0) {
                            // The top inset counts only in the dual-camera upsell flow. Everywhere
                            // else it is taken as zero.
                            int topInset = fragment.topInset;
                            if (!fragment.isDualCameraUpsellTusFlow) {
                                topInset = 0;
                            }
                            int[] location = new int[2];
                            anchorView.getLocationInWindow(location);
                            DisplayMetrics metrics = ViewMetrics.displayMetrics(anchorView);
                            // applyDimension with unit 1 converts dp to pixels. At density 2.0,
                            // the 48 dp size is 96 px and the 4 dp margin is 8 px.
                            int size = (int) TypedValue.applyDimension(1, 48.0F, metrics);
                            int margin = (int) TypedValue.applyDimension(1, 4.0F, metrics);
                            int available = anchorView.getHeight() - topInset;
                            // Worked example at density 2.0: height 200 and inset 0 give available
                            // 200, so height is 96 and offset is (200 - 96) / 2 = 52. When
                            // available is smaller than size, say 60, height becomes 60 and offset
                            // 0. A zero or negative available gives null.
                            if (available > 0) {
                                int height = size;
                                if (available < size) {
                                    height = available;
                                }
                                int offset = (available - height) / 2;
                                int layoutDirection = anchorView.getLayoutDirection();
                                int left = location[0];
                                // Layout direction 1 is right-to-left, so the box sits margin
                                // pixels from the view's left edge. Otherwise it sits margin
                                // pixels inside the right edge, for example at left + width - 96 -
                                // 8 at density 2.0. The width stays at size even when the height
                                // was reduced.
                                int x = layoutDirection == 1 ? left + margin
                                        : left + anchorView.getWidth() - size - margin;
                                int y = location[1] + topInset + offset;
                                AnchorBounds bounds = new AnchorBounds();
                                bounds.x = x;
                                bounds.y = y;
                                bounds.width = size;
                                bounds.height = height;
                                // This route reports no view and only the root as its container.
                                bounds.view = null;
                                bounds.container = root;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return bounds;
                            }
                        }
                    } else {
                        // Here both the container and the view must be found. The bounds are the
                        // view's position in the window and its current size, with no inset or
                        // margin applied.
                        ViewGroup container = ComposerAccessors.findViewGroup(root, R.id.id_0x7f0b0c68);
                        if (container != null) {
                            View anchorView = root.findViewById(R.id.id_0x7f0b0c69);
                            if (anchorView != null) {
                                int[] location = new int[2];
                                anchorView.getLocationInWindow(location);
                                int x = location[0];
                                int y = location[1];
                                int width = anchorView.getWidth();
                                int height = anchorView.getHeight();
                                AnchorBounds bounds = new AnchorBounds();
                                bounds.x = x;
                                bounds.y = y;
                                bounds.width = width;
                                bounds.height = height;
                                bounds.view = anchorView;
                                bounds.container = container;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return bounds;
                            }
                        }
                    }
                }
                return null;
            }
            case 86:
            case 121:
                // Surface name for cases 86 and 121.
                return CreationViewModel.surfaceName((MsgrQuicksnapComposerFragment) target);
            case 87:
                return ((MsgrQuicksnapComposerFragment) target).audienceList;
            case 90:
            case 119:
                return ((MsgrQuicksnapComposerFragment) target).isDialMode;
            case 91:
            case 96:
            case 120:
                return ((MsgrQuicksnapComposerFragment) target).isFrontCamera;
            case 92: {
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                // The alternative item list is used only when the fragment is in the dual-camera
                // upsell flow or has the dual-camera promo, and also supports background send. Any
                // other combination gets the default items.
                if (!fragment.isDualCameraUpsellTusFlow && !fragment.hasDualCameraPromo
                        || !fragment.supportsBackgroundSend()) {
                    return ComposerSheet.DEFAULT_ITEMS;
                }
                return ComposerSheet.ALT_ITEMS;
            }
            case 93: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // A container kind is chosen only outside editing and when
                // ComposerFlags.dispatchLazy tests true. A fresh start with no saved state, on a
                // context without edge-to-edge support, then uses the window decor. Every other
                // case uses the composer root. Otherwise the result is null.
                if (!CreationViewModel.isEditing(fragment)
                        && RuntimeHelpers.isTrue(((ComposerFlags) fragment.composerFlags.getValue()).dispatchLazy)) {
                    if (fragment.savedStateBundle == null && !InsetsUtils.isEdgeToEdgeSupported(fragment.requireContext())) {
                        return ContainerKind.WINDOW_DECOR;
                    }
                    return ContainerKind.COMPOSER_ROOT;
                }
                return null;
            }
            case 94:
                // The fallback container is the composer root only when the fragment was restored
                // from saved state. Otherwise the result is null.
                if (((MsgrQuicksnapComposerFragment) target).savedStateBundle != null) {
                    return ContainerKind.COMPOSER_ROOT;
                }
                return null;
            case 97:
                return ComposerNavigation.exitState((MsgrQuicksnapComposerFragment) target);
            case 98: {
                // Resets default audiences. Before lists are loaded, a leading default list is
                // replaced by withDefaults applied to a one-item list holding the default list.
                // Separately, a selected default list is cleared from the fragment, while a
                // selection that is not a default list is kept.
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                CreationViewModel viewModel = (CreationViewModel) fragment.filterState.getValue();
                if (!viewModel.audienceLoaded) {
                    MsgrQuicksnapAudienceList first = (MsgrQuicksnapAudienceList) CollectionHelpers.firstOrNull(
                            (List) MutableStateFlow.valueOf(viewModel.audienceListsState));
                    if (first != null && ComposerHelpers.isDefaultList(first)) {
                        ((MutableStateFlow) viewModel.audienceListsState.getValue()).setValue(
                                CreationViewModel.withDefaults(viewModel,
                                        Collections.singletonList(AudienceLists.defaultList())));
                    }
                }
                MsgrQuicksnapAudienceList selected = fragment.audienceList;
                if (selected != null && ComposerHelpers.isDefaultList(selected)) {
                    fragment.audienceList = null;
                }
                return Unit.INSTANCE;
            }
            case 99:
                return ((MsgrQuicksnapComposerFragment) target).isTrayVisible;
            case 100:
                return ((MsgrQuicksnapComposerFragment) target).isTrayExpanded;
            case 101: {
                // Without a dial host, the composer state's anchor view is returned. With a host,
                // it is the host anchor's view, or null when the host has no anchor.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                DialHost host = fragment.dialHost;
                if (host == null) {
                    return ComposerHelpers.composerState(fragment).anchorView;
                }
                DialAnchor anchor = host.anchor;
                if (anchor != null) {
                    return anchor.anchorView;
                }
                return null;
            }
            case 102:
                return ((MsgrQuicksnapComposerFragment) target).getFocusView();
            case 103:
                ComposerNavigation.close((MsgrQuicksnapComposerFragment) target);
                return Unit.INSTANCE;
            case 104:
            case 122:
                return ((MsgrQuicksnapComposerFragment) target).currentAudienceList;
            case 105: {
                // With a dial scroller: the result is true while capturing, and true when the
                // selected entry is an audience option or the add entry. No selection or any other
                // kind gives false.
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                DialHost host = fragment.dialHost;
                if (host != null) {
                    DialScroller scroller = host.dialScroller;
                    if (scroller != null) {
                        if (!fragment.isCapturing) {
                            DialEntry entry = DialScroller.selectedEntry(scroller);
                            DialSelection selection;
                            if (entry == null) {
                                selection = NoSelection.INSTANCE;
                            } else {
                                selection = DialSelectionMapper.INSTANCE.map(entry);
                            }
                            if (!(selection instanceof OptionSelection)) {
                                return selection.equals(AddSelection.INSTANCE);
                            }
                        }
                        return true;
                    }
                }
                // Without a dial scroller: the result is true while capturing, or when the
                // selected list cannot be sent to in the current editing mode.
                MsgrQuicksnapAudienceList list = AudiencePicker.selectedList(fragment);
                return fragment.isCapturing || !AudiencePicker.canSendTo(list, CreationViewModel.isEditing(fragment));
            }
            case 106: {
                // Only a non-dual-camera upsell looks up the first ancestor accepted by
                // ParentHostFilter. Other fragments return null.
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                boolean upsell = fragment.isUpsell;
                boolean dualCameraFlow = fragment.isDualCameraUpsellTusFlow;
                if (upsell && !dualCameraFlow) {
                    LazySequence ancestors = FragmentSequences.ancestors(fragment.getParentFragment(), 150);
                    return SeqOps.firstOrNull(SeqOps.filterBy(ParentHostFilter.INSTANCE, ancestors));
                }
                return null;
            }
            case 107: {
                // Clears the pending list that case 139 sets and resets the dial when a host
                // exists. It then clears gesture state for the SECOND, THIRD and FOURTH modes, in
                // that order.
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                fragment.pendingAudienceList = null;
                if (fragment.dialHost != null) {
                    DialReset.reset(fragment);
                }
                fragment.gestureController().clearState(LazyMode.SECOND);
                fragment.gestureController().clearState(LazyMode.THIRD);
                fragment.gestureController().clearState(LazyMode.FOURTH);
                return Unit.INSTANCE;
            }
            case 108: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // Ready only when not capturing, with no pending capture or text, and when the
                // fragment is not standalone.
                return !fragment.isCapturing && fragment.pendingCapture == null && fragment.pendingText == null
                        && !fragment.isStandalone;
            }
            case 109: {
                UpsellPrefsStore store = (UpsellPrefsStore) target;
                boolean seen;
                // videoNuxSeen is read while holding the store's monitor, the same one case 115
                // holds when it sets the flag.
                synchronized (store) {
                    seen = store.videoNuxSeen;
                }
                return seen;
            }
            case 110:
                return CoroutineUtils.getBool(ProviderFactory.getMobileConfig(getSession(this)), 72344832860898011L);
            case 111: {
                // Decides whether the video NUX applies. While the NUX is unseen, the result is
                // true when taskCheck passes, or when storeCheck fails and followUpCheck passes.
                // Because of short-circuiting, later checks are not invoked once the answer is
                // known. In every other case the config flag read by case 110 decides.
                Object upsellStore = ServiceLocator6.getServiceById(197460);
                Object taskSource = ServiceLocator6.getServiceById(163887);
                ComposerLambda videoNuxSeen = create(upsellStore, 109);
                Object host = target;
                QuicksnapTask taskCheck = QuicksnapTask.of(taskSource, host, 60);
                QuicksnapTask storeCheck = QuicksnapTask.of(upsellStore, host, 61);
                QuicksnapTask followUpCheck = QuicksnapTask.of(taskSource, host, 62);
                ComposerLambda practiceDisabled = create(host, 110);
                if (!RuntimeHelpers.invokeBoolean(videoNuxSeen)
                        && (RuntimeHelpers.invokeBoolean(taskCheck)
                                || !RuntimeHelpers.invokeBoolean(storeCheck) && RuntimeHelpers.invokeBoolean(followUpCheck))) {
                    return true;
                }
                return RuntimeHelpers.invokeBoolean(practiceDisabled);
            }
            // Switches the fragment into the video practice peek mode.
            case 112:
                ((MsgrQuicksnapComposerFragment) target).peekMode = PeekMode.CORNER_PEEK_VIDEO_PRACTICE;
                return Unit.INSTANCE;
            case 113:
                return ((MsgrQuicksnapComposerFragment) target).peekMode;
            case 114:
                return ((MsgrQuicksnapComposerFragment) target).cornerPeekState;
            case 115: {
                FbUserSession session = getSession(this);
                // Runs only when the flag that case 110 reads is false. The preference is written
                // and applied first, then the in-memory flag is set, each while holding the
                // store's monitor. So case 109 sees true only after apply() has been called.
                if (!CoroutineUtils.getBool(ProviderFactory.getMobileConfig(session), 72344832860898011L)) {
                    Object service = ServiceLocator6.getServiceById(197460);
                    UpsellPrefsStore store = (UpsellPrefsStore) service;
                    synchronized (service) {
                        Preconditions2.checkNotNull(session);
                        PrefsWriter writer = UpsellPrefsStore.prefsFor(session, store).edit();
                        writer.putBoolean("video_nux_seen", true);
                        writer.apply();
                    }
                    synchronized (service) {
                        store.videoNuxSeen = true;
                    }
                }
                return Unit.INSTANCE;
            }
            case 118:
                return ((MsgrQuicksnapComposerFragment) target).isDualCameraUpsellTusFlow;
            case 123: {
                // Tells the dial scroller that a touch interaction started, when both a host and a
                // scroller exist.
                DialHost host = ((MsgrQuicksnapComposerFragment) target).dialHost;
                if (host != null) {
                    DialScroller scroller = host.dialScroller;
                    if (scroller != null) {
                        scroller.onInteractionStart(InputSource.TOUCH);
                    }
                }
                return Unit.INSTANCE;
            }
            case 124: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // Large-screen handling needs both the fragment flag and a config flag. Small
                // screens return false without reading config.
                if (fragment.isLargeScreen) {
                    return CoroutineUtils.getBool(
                            ProviderFactory.getMobileConfig(ComposerAccessors.sessionOf(fragment)), 72341435557421492L);
                }
                return false;
            }
            case 125: {
                DialHost host = ((MsgrQuicksnapComposerFragment) target).dialHost;
                if (host != null) {
                    DialScroller scroller = host.dialScroller;
                    // The ring progress animates back to 0 only when no scrolls are pending and
                    // the dial view supplier returns a view.
                    if (scroller != null && scroller.pendingScrolls.isEmpty()) {
                        MsgrQuicksnapAudienceDialView dialView =
                                (MsgrQuicksnapAudienceDialView) scroller.dialViewProvider.invoke();
                        if (dialView != null) {
                            dialView.ring.progressAnimator().animateTo(0.0F);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 126: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // With a dial scroller, the centered entry decides. If not capturing and the entry
                // is an audience option, video starts through an OptionVideoStartRequest, and on
                // success that option is selected on the dial. If not capturing and the entry is
                // neither an option nor the add entry, the result is false. While capturing, or on
                // the add entry, tryStartVideoCapture decides.
                DialHost host = fragment.dialHost;
                if (host != null) {
                    DialScroller scroller = host.dialScroller;
                    if (scroller != null) {
                        DialEntry entry = DialScroller.centeredEntry(scroller);
                        DialSelection selection;
                        if (entry == null) {
                            selection = NoSelection.INSTANCE;
                        } else {
                            selection = DialSelectionMapper.INSTANCE.map(entry);
                        }
                        ScrollerHost scrollerHost = scroller.host;
                        boolean started;
                        if (!scrollerHost.fragment.isCapturing && !selection.equals(AddSelection.INSTANCE)) {
                            if (!(selection instanceof OptionSelection)) {
                                return false;
                            }
                            MsgrQuicksnapAudienceOption option = ((OptionSelection) selection).option;
                            ScrollerHost optionHost = scroller.host;
                            started = false;
                            Preconditions2.checkNotNullAt(option, 0);
                            MsgrQuicksnapComposerFragment hostFragment = optionHost.fragment;
                            if (CaptureSupport.supports(hostFragment, QuicksnapMediaType.VIDEO)) {
                                CaptureSupport.prepare(hostFragment);
                                VideoCaptureController controller = hostFragment.videoCaptureController;
                                if (controller != null) {
                                    OptionVideoStartRequest request = new OptionVideoStartRequest();
                                    request.option = option;
                                    request.controller = controller;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    started = VideoCaptureController.start(request, controller);
                                    if (started) {
                                        DialScroller.select(option, scroller);
                                    }
                                }
                            }
                        } else {
                            started = tryStartVideoCapture(scrollerHost.fragment);
                        }
                        // Haptic feedback fires only when a start succeeded.
                        if (started) {
                            scroller.feedback.perform(true);
                        }
                        return started;
                    }
                }
                // Without a dial host or scroller, the fragment-level tryStartVideoCapture
                // decides.
                return tryStartVideoCapture(fragment);
            }
            case 127: {
                VideoCaptureController controller = ((MsgrQuicksnapComposerFragment) target).videoCaptureController;
                // Recording counts as active exactly when a controller exists and its recording is
                // not null.
                return controller != null && controller.recording != null;
            }
            case 128: {
                VideoCaptureController controller = ((MsgrQuicksnapComposerFragment) target).videoCaptureController;
                if (controller != null) {
                    RecordingSession recording = controller.recording;
                    if (recording != null) {
                        // Stops through the recording's recorder, passing its token. With no
                        // controller or no recording, nothing happens.
                        recording.recorder.stop(recording.token);
                    }
                }
                return Unit.INSTANCE;
            }
            case 129:
                return ComposerHelpers.filterCarousel((MsgrQuicksnapComposerFragment) target).currentIndex();
            case 130: {
                CreationViewModel viewModel =
                        (CreationViewModel) ((MsgrQuicksnapComposerFragment) target).filterState.getValue();
                // The filter NUX can be pending only in single audience mode.
                if (viewModel.singleAudienceMode) {
                    return viewModel.filterNuxPending;
                }
                return false;
            }
            case 131: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // Same rule as case 130, but only while the tray is expanded.
                if (ComposerHelpers.trayController(fragment).isExpanded) {
                    CreationViewModel viewModel = (CreationViewModel) fragment.filterState.getValue();
                    return viewModel.singleAudienceMode && viewModel.filterNuxPending;
                }
                return false;
            }
            case 133:
                return ((MsgrQuicksnapComposerFragment) target).isPreviewVisible;
            case 134: {
                MsgrQuicksnapComposerFragment fragment = getFragment(this);
                // Starts the long press only with a dual-camera controller, camera state ON, and
                // the controller reporting the long press as handled. The holder comes from
                // longPressHolder, or on first use from holderProvider, and is then cached. If the
                // provider gives null, nothing changes. isLongPressActive is set even while the
                // preview is visible, but the holder is shown at percentOf(95) only when the
                // preview is not visible.
                DualCameraController overlay = fragment.dualCameraController;
                if (overlay != null) {
                    CameraState cameraState = fragment.cameraState;
                    boolean handled = overlay.isLongPressHandled();
                    Preconditions2.checkNotNull(cameraState);
                    if (cameraState == CameraState.ON && handled) {
                        HandlerHolder holder = fragment.longPressHolder;
                        if (holder == null) {
                            holder = (HandlerHolder) fragment.holderProvider.invoke();
                            if (holder == null) {
                                return Unit.INSTANCE;
                            }
                            fragment.longPressHolder = holder;
                        }
                        fragment.isLongPressActive = true;
                        if (!fragment.isPreviewVisible) {
                            holder.show(ComposerMath.percentOf(95));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 135: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                Preconditions2.checkNotNullAt(fragment, 0);
                // Only an active long press is ended. The holder is hidden only when the preview
                // is not visible, matching case 134.
                if (fragment.isLongPressActive) {
                    fragment.isLongPressActive = false;
                    if (!fragment.isPreviewVisible) {
                        HandlerHolder holder = fragment.longPressHolder;
                        if (holder != null) {
                            holder.hide();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 136:
                return ((Fragment) target).getView();
            case 137:
                return ((MsgrQuicksnapComposerFragment) target).dualCameraController;
            case 138: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // Outside dial mode, a pending filter NUX in single audience mode is shown instead
                // of closing. In every other case the composer closes.
                if (!fragment.isDialMode) {
                    CreationViewModel viewModel = (CreationViewModel) fragment.filterState.getValue();
                    if (viewModel.singleAudienceMode && viewModel.filterNuxPending) {
                        ComposerHelpers.filterCarousel(fragment).showNux();
                        return Unit.INSTANCE;
                    }
                }
                ComposerNavigation.close(fragment);
                return Unit.INSTANCE;
            }
            case 139: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                ComposerState7 state = ComposerHelpers.composerState(fragment);
                // Send gesture: a running animator is cancelled and dropped, and the fragment is
                // marked as sending. The capture button is locked if present, and the selected
                // list is kept as pendingAudienceList until case 107 clears it.
                Animator animator = state.animator;
                if (animator != null) {
                    animator.cancel();
                }
                state.animator = null;
                fragment.isSending = true;
                CaptureButton captureButton = ComposerHelpers.composerState(fragment).captureButton;
                if (captureButton != null) {
                    captureButton.setLocked(true);
                }
                fragment.pendingAudienceList = AudiencePicker.selectedList(fragment);
                return Unit.INSTANCE;
            }
            case 140:
                DialReset.reset((MsgrQuicksnapComposerFragment) target);
                return Unit.INSTANCE;
            case 141: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // The capture timer is cancelled only while the gesture controller is active. The
                // video controller is cancelled either way.
                if (fragment.gestureController().isActive()) {
                    CaptureTimer timer = fragment.captureTimer;
                    if (timer != null) {
                        CaptureTimer.cancel(timer);
                    }
                }
                VideoCaptureController controller = fragment.videoCaptureController;
                if (controller != null) {
                    controller.cancel();
                }
                return Unit.INSTANCE;
            }
            case 142: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // With a dial scroller, dial selection is allowed only when not capturing and the
                // selected entry maps to a PlaceholderSelection. Every other case returns false.
                // Without a scroller, the fragment's audienceList and editing mode decide, and
                // capturing always gives false.
                DialHost host = fragment.dialHost;
                if (host != null) {
                    DialScroller scroller = host.dialScroller;
                    if (scroller != null) {
                        if (!scroller.host.fragment.isCapturing) {
                            DialEntry entry = DialScroller.selectedEntry(scroller);
                            DialSelection selection = entry == null
                                    ? NoSelection.INSTANCE
                                    : DialSelectionMapper.INSTANCE.map(entry);
                            if (selection instanceof PlaceholderSelection) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                if (!fragment.isCapturing) {
                    return AudiencePicker.canSendTo(fragment.audienceList, CreationViewModel.isEditing(fragment));
                }
                return false;
            }
            case 143: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // On touch release, the timer is cancelled and every pending handler callback and
                // message is dropped. The press flag is cleared and onRelease runs before
                // touchState changes.
                CaptureTimer timer = fragment.captureTimer;
                if (timer != null) {
                    CaptureTimer.cancel(timer);
                }
                fragment.handler.removeCallbacksAndMessages(null);
                GestureController gestures = fragment.gestureController();
                gestures.isPressed = false;
                gestures.onRelease.invoke();
                TouchState touchState = fragment.touchState;
                // A pressed or held touch becomes released. No touch and an already released touch
                // are left as they are. Any other state throws.
                if (!(touchState instanceof PressedTouch) && !(touchState instanceof HeldTouch)) {
                    if (!Preconditions2.areEqual(touchState, NoTouch.INSTANCE)
                            && !Preconditions2.areEqual(touchState, ReleasedTouch.INSTANCE)) {
                        throw CoroutineUtils.unexpectedState();
                    }
                } else {
                    fragment.touchState = ReleasedTouch.INSTANCE;
                }
                DialHost host = fragment.dialHost;
                if (host != null) {
                    DialScroller scroller = host.dialScroller;
                    if (scroller != null) {
                        // The scroller is told the touch ended last, after the touch state has
                        // been updated.
                        scroller.onInteractionEnd(InputSource.TOUCH);
                    }
                }
                return Unit.INSTANCE;
            }
            case 144:
                ComposerActions.resumeCapture((MsgrQuicksnapComposerFragment) target);
                return Unit.INSTANCE;
            case 145:
                return ((MsgrQuicksnapComposerFragment) target).isCaptureAllowed();
            case 146: {
                View view = (View) target;
                // Case 146 null-checks the view before clearing focus, while case 147 clears focus
                // without that check.
                Preconditions2.checkNotNullView(view);
                FocusHelper.clearFocus(view);
                return Unit.INSTANCE;
            }
            case 147: {
                View view = (View) target;
                FocusHelper.clearFocus(view);
                return Unit.INSTANCE;
            }
            case 148:
                return ((MsgrQuicksnapComposerFragment) target).hasCapturedMedia;
            case 149: {
                NuxController nuxController = ((MsgrQuicksnapComposerFragment) target).nuxController;
                // Dismisses the NUX only when a controller is present.
                if (nuxController != null) {
                    nuxController.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 150:
                TrayOpener.open((MsgrQuicksnapComposerFragment) target);
                return Unit.INSTANCE;
            case 151:
                ComposerHelpers.filterCarousel((MsgrQuicksnapComposerFragment) target).scrollToStart();
                return Unit.INSTANCE;
            case 152:
                ListSyncHelper.open((MsgrQuicksnapComposerFragment) target);
                return Unit.INSTANCE;
            // Refreshes the overlay state in place.
            case 153:
                ((ComposerOverlayState) target).refresh();
                return Unit.INSTANCE;
            case 154: {
                VideoCaptureController controller = (VideoCaptureController) target;
                // Focus is requested only when the controller is not released, the fragment is
                // resumed and no capture is active.
                if (!controller.released) {
                    MsgrQuicksnapComposerFragment fragment = controller.fragment;
                    if (fragment.isResumed() && controller.captureState.activeCapture == null) {
                        View focusView = fragment.getFocusView();
                        if (focusView != null) {
                            focusView.requestFocus();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 155: {
                MobileConfigReader config = ProviderFactory.getMobileConfig(
                        ComposerAccessors.sessionOf(((VideoCaptureController) target).fragment));
                // This is the same config id that case 156 reads as holdEnabled.
                return ConfigReaders.getBoolValue(MobileConfigOptions.PRIMARY, config, 72341435559780801L);
            }
            case 156: {
                // Builds the capture timing. The mode is THIRD when hold is enabled and either
                // nothing is capturing or hold-while-capturing is on. It is SECOND when tap-only
                // applies and nothing is capturing, and FIRST otherwise. tapOnly needs hold
                // disabled, no capture at the first read, and the flag that case 84 also reads.
                VideoCaptureController controller = (VideoCaptureController) target;
                FbUserSession session = ComposerAccessors.sessionOf(controller.fragment);
                CaptureState captureState = controller.captureState;
                boolean capturing = JavaHelpers.isNotNull(captureState.activeCapture);
                MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) ProviderFactory.getMobileConfig(session);
                boolean holdEnabled = config.getBoolean(72341435559780801L);
                boolean tapOnly;
                boolean holdWhileCapturing;
                if (!holdEnabled && !capturing && config.getBoolean(72341435549032841L)) {
                    tapOnly = true;
                    holdWhileCapturing = false;
                } else {
                    tapOnly = false;
                    holdWhileCapturing = capturing && holdEnabled && config.getBoolean(72341435559715264L);
                }
                MobileConfigOptions option = MobileConfigOptions.PRIMARY;
                long holdDelay = config.getLong(option, 72622910536549791L);
                long tapDelay = config.getLong(option, 72622910536615328L);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // activeCapture is read a second time here. The mode uses this second read, while
                // tapOnly and holdWhileCapturing came from the first one.
                boolean stillCapturing = JavaHelpers.isNotNull(captureState.activeCapture);
                boolean highEnd = DeviceChecks.isHighEnd(controller.deviceInfo);
                Integer mode;
                if (holdEnabled && (!stillCapturing || holdWhileCapturing)) {
                    mode = LazyMode.THIRD;
                } else if (tapOnly && !stillCapturing) {
                    mode = LazyMode.SECOND;
                } else {
                    mode = LazyMode.FIRST;
                }
                // Delays outside the accepted range fall back to the defaults below.
                boolean invalidDelays;
                // Valid delays need 0 < holdDelay <= 60000, tapDelay >= 0 and tapDelay <
                // holdDelay. Example: 1000 and 300 pass, 1000 and 1000 fail, and 0 with 0 fails.
                if (holdDelay > 0L && holdDelay <= 60000L && tapDelay >= 0L) {
                    invalidDelays = tapDelay >= holdDelay;
                } else {
                    invalidDelays = true;
                }
                Integer tapMode = LazyMode.SECOND;
                // SECOND mode always uses 2500 and 500, whatever config says. Other modes keep the
                // config values when they are valid and otherwise fall back to 1250 and 250. For
                // example, invalid delays in THIRD mode give 1250 and 250 with defaultTiming true.
                if (mode == tapMode) {
                    holdDelay = 2500L;
                } else if (invalidDelays) {
                    holdDelay = 1250L;
                }
                if (mode == tapMode) {
                    tapDelay = 500L;
                } else if (invalidDelays) {
                    tapDelay = 250L;
                }
                Integer holdMode = LazyMode.THIRD;
                // Preview needs THIRD mode on a high-end device. defaultTiming marks THIRD mode
                // running on the fallback delays.
                boolean previewEnabled = mode == holdMode && highEnd;
                boolean defaultTiming = mode == holdMode && invalidDelays;
                CaptureTimingConfig timing = new CaptureTimingConfig();
                timing.mode = mode;
                timing.holdDelayMs = holdDelay;
                timing.tapDelayMs = tapDelay;
                timing.previewEnabled = previewEnabled;
                timing.defaultTiming = defaultTiming;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return timing;
            }
            case 157: {
                View view = ((TextInputController) target).inputView;
                FocusHelper.clearFocus(view);
                return Unit.INSTANCE;
            }
            case 158:
                TextInputController.submit((TextInputController) target);
                return Unit.INSTANCE;
            case 160: {
                View view = ((CaptureButton) target).view;
                int color;
                Context context;
                // Falls back to a fixed color when the button has no view or the view has no
                // context.
                if (view != null && (context = view.getContext()) != null) {
                    color = context.getColor(2132345010);
                } else {
                    color = -12303292;
                }
                return color;
            }
            case 161: {
                MsgrQuicksnapImmersiveDialPicker picker = (MsgrQuicksnapImmersiveDialPicker) target;
                float recyclerConstant = RecyclerView.A1E;
                // Tells the dial listener that the dial has settled, if a listener is set.
                DialListener listener = picker.dialListener;
                if (listener != null) {
                    listener.onSettled();
                }
                return Unit.INSTANCE;
            }
            case 162: {
                Object host = target;
                QuicksnapDispatchLambda anchorCapture = QuicksnapDispatchLambda.create(host, 123);
                QuicksnapDispatchLambda labelCapture = QuicksnapDispatchLambda.create(host, 124);
                QuicksnapDispatchLambda fillCapture = QuicksnapDispatchLambda.create(host, 125);
                // Builds the dial spring holder with three dispatch lambdas on the host. Snap uses
                // tension 28 and friction 11, while fling is stiffer with tension 120 and friction
                // 24. springLazy wraps case 43, which builds the spring with snapConfig and
                // registers this holder as its listener.
                DialSpring spring = new DialSpring();
                spring.anchorCapture = anchorCapture;
                spring.labelCapture = labelCapture;
                spring.fillCapture = fillCapture;
                SpringParams snapConfig = new SpringParams();
                snapConfig.tension = 28.0;
                snapConfig.friction = 11.0;
                spring.snapConfig = snapConfig;
                SpringParams flingConfig = new SpringParams();
                flingConfig.tension = 120.0;
                flingConfig.friction = 24.0;
                spring.flingConfig = flingConfig;
                spring.springLazy = createProvider(LazyMode.THIRD, spring, 43);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return spring;
            }
            case 163: {
                MsgrQuicksnapImmersiveDialPicker picker = (MsgrQuicksnapImmersiveDialPicker) target;
                return new DialScrollListener(picker);
            }
            case 164: {
                CreationViewModel viewModel = (CreationViewModel) target;
                List lists;
                // Single audience mode starts with one fixed list. Otherwise cached lists are
                // loaded after cacheGate is opened. Any exception is logged and treated as no
                // cache, and then withDefaults is applied to a one-item default list.
                if (viewModel.singleAudienceMode) {
                    lists = ImmutableList.of(AudienceLists.singleList());
                } else {
                    List cached;
                    try {
                        LazyProvider4.ensureOpen(viewModel.cacheGate);
                        FbUserSession session = viewModel.session;
                        cached = ((CachedAudienceLists) LazyProvider4.getService(
                                AudienceListCache.load(new AudienceListCache(session)).entries)).lists;
                    } catch (Exception e) {
                        Logging.error("MsgrQuicksnapCreationViewModel", e,
                                "Failed to read cached quicksnap audience lists");
                        cached = null;
                    }
                    lists = CreationViewModel.withDefaults(viewModel,
                            cached == null ? Collections.singletonList(AudienceLists.defaultList()) : cached);
                }
                // The chosen lists become the starting value of a new state flow, which case 165
                // later reads back through audienceListsState.
                return StateFlowFactory.create(lists);
            }
            case 165:
                return ((CreationViewModel) target).audienceListsState.getValue();
            case 166: {
                FbUserSession session = ((EngineEffectPerformer) target).session;
                return new CreationEventHandler(session);
            }
            case 167:
                return FeatureFlags4.resolve(((SendCardValue) target).flags);
            case 168: {
                ExperimentRequest request = (ExperimentRequest) target;
                // When request.flag is set, the result is false without reading config. Otherwise
                // the gate is opened and a session config flag decides.
                if (!RuntimeHelpers.isTrue(request.flag)) {
                    LazyProvider4.ensureOpen(request.configGate);
                    return CoroutineUtils.getBool(ProviderFactory.getMobileConfig(request.session), 72344124191226389L);
                }
                return false;
            }
            case 169:
                return ThemeUtils.box(ExperimentState.resolveEnabled(((ExperimentRequest) target).experimentState));
            default:
                // Any caseId without its own branch lands here, such as 80, 89, 95, 117 or 132.
                // target must be a Fragment, and getContext returns null while that fragment is
                // not attached.
                return ((Fragment) target).getContext();
        }
    }
}
