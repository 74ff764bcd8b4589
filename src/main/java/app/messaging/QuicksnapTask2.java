/*
 * A single zero-argument function object that picks its behaviour from the integer kind given at
 * construction and applies it to the stored target, cast to whatever type that kind expects.
 * invoke handles a first group of kinds itself and passes every other kind to dispatch, which
 * returns null for kinds it does not list either. newTask, wrapTask, lazyWithMode and launch wrap
 * an instance as a plain task, a lazy value, a lazy value with a mode, or a component run with
 * dependencies. The longer branches live in static helpers that take the instance and read its
 * target. Kind and target are final, so one instance can be invoked any number of times, and a
 * target of the wrong type fails with ClassCastException.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.reactiondetail.MsgrQuicksnapReactionDetailBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.overflowmenu.MsgrQuicksnapViewerOverflowMenuFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.nux.QuicksnapInstructionsNuxBottomSheetFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReactionSummary;
import com.facebook.messaging.quicksnap.repository.archive.ArchiveDetailStore;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** @noinspection unused*/
public final class QuicksnapTask2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke or dispatch that runs. Several kinds share a branch: 22, 46,
     * 115 and 117 all return the target unchanged.
     */
    public final int kind;
    /**
     * The object the selected branch acts on. Its required type depends on kind: kind 32 casts it
     * to MsgrQuicksnapArchive, kind 15 to MsgrQuicksnapArchiveGridFragment, kind 84 to Function0.
     */
    public final Object target;

    /**
     * Parameters come in target-then-kind order, the same order used by newTask, wrapTask and
     * lazyWithMode.
     */
    @NeverInline
    public QuicksnapTask2(Object experience, int i) {
        super(0);
        this.kind = i;
        this.target = experience;
    }

    /**
     * Builds a task of the given kind for the target and passes it, with deps and context c, to
     * ComponentRunner.run. The result of run is returned unchanged.
     */
    public static Object launch(ComponentContext3 c, Object target, Object[] deps, int kind) {
        return ComponentRunner.run(c, new QuicksnapTask2(target, kind), deps);
    }

    /**
     * Collects everything the viewer needs from a MsgrQuicksnapViewerFragment into one
     * ViewerStateParams: session, entry point, first bucket and first quicksnap ids, marker
     * listener, viewer session id, gesture set, a deferred SessionTask and the gate's action flow.
     * dispatch reaches it for kind 110.
     */
    public static Object buildViewerState(QuicksnapTask2 qlp) {
        MsgrQuicksnapViewerFragment mQuiV2ViewerFragment = (MsgrQuicksnapViewerFragment) qlp.target;
        ArchiveEligibility archiveEligibility = (ArchiveEligibility) mQuiV2ViewerFragment.eligibilityLazy.getValue();
        FbUserSession fbUserSession = mQuiV2ViewerFragment.userSession;
        EntryPoint entryPoint = mQuiV2ViewerFragment.getEntrypoint();

        // A missing arguments bundle or a missing key both leave the id as the empty string, so
        // firstBucketId is never null. For example, arguments without "arg_first_bucket_to_show"
        // give "".
        String initBucketId = "";
        BaseBundle args = mQuiV2ViewerFragment.getArguments();
        if (args != null) {
            String bid = args.getString("arg_first_bucket_to_show");
            if (bid != null) {
                initBucketId = bid;
            }
        }

        String initQuickId = "";
        // The arguments are fetched again for each key, and each fetch has its own null check, so
        // one missing bundle does not skip the later defaults.
        args = mQuiV2ViewerFragment.getArguments();
        if (args != null) {
            String qid = args.getString("arg_first_quicksnap_to_show");
            if (qid != null) {
                initQuickId = qid;
            }
        }

        QuicksnapMarkerListener markerListener =
                (QuicksnapMarkerListener) LazyProvider4.get(mQuiV2ViewerFragment.markerListenerLazy);

        // Unlike the two ids above, the viewer session id has no empty-string default and stays
        // null when the bundle or the key is missing.
        String viewerSession = null;
        args = mQuiV2ViewerFragment.getArguments();
        if (args != null) {
            viewerSession = args.getString("arg_viewer_session_id");
        }

        GestureSet gestureSet = (GestureSet) LazyProvider4.get(mQuiV2ViewerFragment.gestureSetLazy);
        // The gesture set is stored in a GestureSetHolder rather than directly in the params, and
        // the holder is what ends up in params.gestureSetHolder.
        GestureSetHolder rwo = new GestureSetHolder();
        rwo.gestureSet = gestureSet;
        // The volatile write after the field store is a release point under the Java memory model,
        // so a thread that later reads the same volatile also sees the holder's field. The same
        // write follows the other object fills in this class.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The SessionTask is built and only stored in params.deferredTask; nothing here runs it.
        SessionTask deferredTask = new SessionTask(fbUserSession, archiveEligibility, 98);
        QuicksnapGate gate = (QuicksnapGate) ServiceLocator.getService(fbUserSession, 164229);
        // refresh() is called on the gate before its state source is turned into a flow, so the
        // flow is created only after the refresh has been requested.
        gate.refresh();
        MutableStateFlow actionFlow = LambdaFactories.toFlow(gate.stateSource);

        // Every field of the params object is assigned below, and the order of assignment does not
        // matter to any other line here.
        ViewerStateParams params = new ViewerStateParams();
        params.session = fbUserSession;
        params.entryPoint = entryPoint;
        params.firstBucketId = initBucketId;
        params.firstQuicksnapId = initQuickId;
        params.markerListener = markerListener;
        params.viewerSessionId = viewerSession;
        params.gestureSetHolder = rwo;
        params.deferredTask = deferredTask;
        params.actionFlow = actionFlow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }

    /**
     * Starts the dismiss animation at most once per AnimationHelper2. It needs the helper to have
     * started and not already be dismissing, and it sets dismissing at once, so any later call
     * returns without animating. dispatch reaches it for kinds 98 and 100.
     */
    public static Object animateFadeIn(QuicksnapTask2 qlp) {
        AnimationHelper2 ba = (AnimationHelper2) qlp.target;
        if (ba.started && !ba.dismissing) {
            ba.dismissing = true;
            boolean bool = ba.quickMode;
            View view = ba.contentView;
            // Quick mode fades alpha from its current value down to 0 over fadeDurationMs. It then
            // posts a kind 101 task 20 ms later, which eases the card's translation and rotation
            // back.
            if (bool) {
                float alpha = view.getAlpha();
                long duration = ba.animationConfig.fadeDurationMs;
                // The alpha animation starts from the view's present alpha, not from 1, so an
                // interrupted fade continues from where it stopped. For example, alpha 0.6 with
                // fadeDurationMs 150 animates 0.6 to 0 in 150 ms.
                AnimationHelper2.animateValue(new DecelerateInterpolator(), view, ba, "alpha",
                        LambdaFactories.animationCallback(ba, 81), alpha, 0.0F, duration);
                // The 20 ms delay lets the fade begin before the card's translationX and rotation
                // start their own 200 ms animations in kind 101.
                AnimationHelper2.postDelayedAction(ba, newTask(ba, 101), 20L);
            } else {
                // Outside quick mode the scale animation uses MotionSpec.DEFAULT with the values
                // 0, 0.25 and 1 and a different completion callback (kind 82 instead of 81). No
                // card follow-up task is posted in this path.
                AnimationHelper2.animateScale(view, MotionSpec.DEFAULT, ba, LambdaFactories.animationCallback(ba, 82),
                        0.0F, 0.25F, 1.0F);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the viewer layout from the fragment's resources, session, eligibility, a kind 81
     * viewer callback, the available width and the immersive-layout flag. dispatch reaches it for
     * kind 105.
     */
    public static Object buildViewerLayout(QuicksnapTask2 q) {
        MsgrQuicksnapViewerFragment pfw = (MsgrQuicksnapViewerFragment) q.target;
        ArchiveEligibility firstEl2 = (ArchiveEligibility) pfw.eligibilityLazy.getValue();
        FbUserSession mArchiveFrag = pfw.userSession;
        Resources resources = FragmentResources.getResources(pfw);
        ViewerLambda mApiFrag = LambdaFactories.viewerCallback(pfw, 81);
        Resources resources2 = FragmentResources.getResources(pfw);
        FragmentActivity activity = pfw.getActivity();
        // With an activity attached, the width is the activity's window bounds width, which allows
        // for split screen. A detached fragment falls back to the display metrics width. For
        // example, a fragment whose getActivity() returns null uses
        // resources2.getDisplayMetrics().widthPixels.
        int i = activity == null
                ? resources2.getDisplayMetrics().widthPixels
                : AudienceStoreAccessor.getWindowBounds(activity).width();

        // getActivity() is called again here rather than reusing the earlier value, so buildLayout
        // receives whatever the fragment returns at this point, possibly null.
        return SysUIApiHelpers.buildLayout(pfw.getActivity(), resources, mArchiveFrag, firstEl2, mApiFrag, i,
                BooleanUtils2.isTrue(pfw.immersiveLayoutLazy));
    }

    /**
     * Returns Boolean true only when all checks pass: the fragment is added, there is no drag
     * offset on either axis, the viewer is not closing, the audience state is NONE, there is no
     * active overlay, no overlay is flagged as showing, the activity is absent or not in
     * multi-window mode, and nuxEnabledLazy is true. dispatch reaches it for kind 152.
     */
    public static Object canShowNux(QuicksnapTask2 q) {
        boolean canShow = false;
        MsgrQuicksnapViewerFragment pfw = (MsgrQuicksnapViewerFragment) q.target;
        if (pfw.isAdded()) {
            DragState dragState = pfw.dragState;
            // The drag offsets are compared exactly with 0.0F, so any nonzero offset, however
            // small, blocks the NUX until the drag has fully settled.
            if (dragState.offsetY == 0.0F && dragState.offsetX == 0.0F &&
                    !pfw.closing &&
                    pfw.getHomebaseState().audienceState.getValue() == AudienceOptions.NONE &&
                    pfw.activeOverlay == null &&
                    !ViewerFlags.isOverlayShowing(pfw)) {
                Activity activity = pfw.getActivity();
                // A null activity counts as not being in multi-window mode, so only the
                // nuxEnabledLazy flag decides in that case.
                if (activity == null || !activity.isInMultiWindowMode()) {
                    canShow = BooleanUtils2.isTrue(pfw.nuxEnabledLazy);
                }
            }
        }
        return canShow;
    }

    /**
     * Returns whether the archive prompt may show: the recording state must have promptEnabled,
     * the session must be eligible, and creation must be allowed for the entry point callback
     * built from the eligibility with viewerCallback kind 82. dispatch reaches it for kind 107.
     */
    public static Object shouldShowPrompt(QuicksnapTask2 q) {
        MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) q.target;
        RecordingState viewerStateModel = ViewHelpers4.getRecordingState(fragment);
        LazyValue4 eligibilityLazy = fragment.eligibilityLazy;
        ArchiveEligibility eligibility = (ArchiveEligibility) eligibilityLazy.getValue();
        FbUserSession fbUserSession = fragment.userSession;
        ViewerLambda archiveCreationEntryPoint = LambdaFactories.viewerCallback(eligibilityLazy.getValue(), 82);
        MutableStateFlow archivePromptStore = PromptDefaults.DEFAULT_FLOW;
        // Both the recording state and the eligibility are checked for null before the return
        // expression dereferences them.
        TraceUtils.checkNotNullPair(viewerStateModel, eligibility);
        // The && operators short-circuit in order. isEligible runs only when promptEnabled is
        // true, and isCreationAllowed runs only when the session is eligible.
        return viewerStateModel.promptEnabled && eligibility.isEligible(fbUserSession)
                && AtomicFlags.isCreationAllowed(fbUserSession, archiveCreationEntryPoint);
    }

    /**
     * Produces a label of the form "<emoji> <count>", or null when there are no reactions. The
     * emoji list comes from reactionSummaries when that list is non-null, otherwise from the
     * per-person reactions. The shown emoji is the most frequent one, falling back to the first
     * entry when none repeats. For example, labels [heart, like, heart] give "heart 3", and
     * [heart, like] give "heart 2".
     */
    public static Object summarizeReactions(QuicksnapTask2 q) {
        MsgrQuicksnapArchive quicksnap = (MsgrQuicksnapArchive) q.target;

        List rootReactionSummaryList = quicksnap.reactionSummaries;
        ArrayList rootReactionsList;
        if (rootReactionSummaryList != null) {
            // Each summary contributes its emoji exactly once, with no null or empty filtering
            // here. The count is therefore the number of summary entries.
            rootReactionsList = ListUtils.newArrayListSized(rootReactionSummaryList);
            for (MsgrQuicksnapArchiveReactionSummary i : (List<MsgrQuicksnapArchiveReactionSummary>) rootReactionSummaryList) {
                rootReactionsList.add(i.emoji);
            }
        } else {
            // Person reactions are only used when there are no summaries at all. Null or empty
            // emoji strings are dropped, so they change neither the count nor the top label.
            List peopleReactionsList = quicksnap.reactions;
            rootReactionsList = CollectionFactory.newArrayList();
            for (MsgrQuicksnapArchiveReaction rxn : (List<MsgrQuicksnapArchiveReaction>) peopleReactionsList) {
                String s = rxn.getEmoji();
                if (!StringUtils.isNullOrEmpty(s)) {
                    rootReactionsList.add(s);
                }
            }
        }

        int reactionCount = rootReactionsList.size();
        // No reactions means no label, rather than a label with count 0.
        if (reactionCount == 0) {
            return null;
        }

        boolean empty = rootReactionsList.isEmpty();
        Object mostCommonElement = "";
        int maxFrequency = 0;
        Integer zero = 0;
        Pair2 topPair;
        if (empty) {
            topPair = Pair2.of("", zero);
        } else {
            // Counts each label while tracking the maximum as it goes. The strict > means a tie
            // keeps whichever label reached that count first. For example, [like, heart, heart,
            // like] makes heart the leader at count 2, and like later only equals 2, so heart
            // stays on top.
            AbstractMap frequencyMap = CoroutineUtils.createMap();
            for (Object reactionLabel : rootReactionsList) {
                Object reactionCount2 = frequencyMap.get(reactionLabel);
                if (reactionCount2 == null) {
                    frequencyMap.put(reactionLabel, zero);
                    reactionCount2 = zero;
                }
                int reactionCount3 = CollectionFactory.intOf(reactionCount2) + 1;
                CollectionFactory.putInt(reactionLabel, frequencyMap, reactionCount3);
                if (reactionCount3 > maxFrequency) {
                    mostCommonElement = reactionLabel;
                    maxFrequency = reactionCount3;
                }
            }
            topPair = BooleanUtils2.pairOf(mostCommonElement, maxFrequency);
        }

        String topReactionName = (String) topPair.first;
        // No reaction occurs more than once: fall back to the first one
        if (SpacingFactory.secondAsInt(topPair) <= 1) {
            // When no label repeats, the label comes from the first summary's emoji. An absent
            // summary list, an empty list or a null emoji move on to the first person reaction's
            // emoji, and with no person reaction either, the name becomes null.
            List rsList = quicksnap.reactionSummaries;
            MsgrQuicksnapArchiveReactionSummary rs;
            // The assignment inside the condition both stores the summary's emoji and tests it for
            // null, so a non-null emoji ends the fallback chain here.
            if (rsList == null || (rs = (MsgrQuicksnapArchiveReactionSummary) CollectionsUtil.firstOrNull(rsList)) == null
                    || (topReactionName = rs.emoji) == null) {
                MsgrQuicksnapArchiveReaction pr = (MsgrQuicksnapArchiveReaction) CollectionsUtil.firstOrNull(quicksnap.reactions);
                if (pr != null) {
                    topReactionName = pr.getEmoji();
                } else {
                    topReactionName = null;
                }
            }
        }
        // The count is the size of the list built above, not the frequency of the top emoji. For
        // example, [heart, heart, like] gives "heart 3".
        return StringUtils2.concatStringStringInt(topReactionName, " ", reactionCount);
    }

    /**
     * Handles the archive grid's create action and always returns Unit. The mode is chosen first.
     * If the archive is hosted by a composer, MODE_DEFAULT is used. Otherwise a registered
     * composer launcher selects MODE_PRIMARY, an activity that is a ComposerHost selects
     * MODE_SECONDARY, and anything else selects MODE_DEFAULT. The mode's int value then picks one
     * of three actions.
     */
    public static Object handleCreateClick(QuicksnapTask2 q) {
        boolean startMode = false, parentHosted = false;
        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) q.target;
        FragmentActivity getActivity = fragment.getActivity();
        Function4 bumperVisibilityCallback = ComposerLaunchRegistry.launcher;
        BaseBundle bundle = fragment.getArguments();
        if (bundle != null) {
            // A missing arguments bundle counts as not hosted by the composer.
            parentHosted = bundle.getBoolean("quicksnap_archive_hosted_by_composer", false);
        }
        if (bumperVisibilityCallback != null) {
            startMode = true;
        }

        boolean canHostComposeMsg = getActivity instanceof ComposerHost;
        Number modeSelector;
        if (!parentHosted) {
            modeSelector = startMode ? IntConstants.MODE_PRIMARY
                    : canHostComposeMsg ? IntConstants.MODE_SECONDARY : IntConstants.MODE_DEFAULT;
        } else {
            modeSelector = IntConstants.MODE_DEFAULT;
        }

        // Only the int value matters below: 0 dismisses the fragment, 1 hands off to the
        // registered launcher, and any other value starts the current activity class again with
        // creation flags.
        int mode = modeSelector.intValue();
        if (mode != 0) {
            if (mode != 1) {
                if (getActivity != null) {
                    ActivityLauncher activityLauncher = ContextUtil.getActivityLauncher();
                    // The new intent targets the activity's own class and carries "open_creation"
                    // = true and the grid's entry point value.
                    Intent setIntent = CoroutineUtils.newIntent(getActivity, getActivity.getClass())
                            .putExtra("open_creation", true)
                            .putExtra("entrypoint", MsgrQuicksnapArchiveGridFragment.ENTRYPOINT_VALUE);
                    Intent intent = getActivity.getIntent();
                    // Every entry point key that is true on the current intent is copied as true
                    // onto the new one. Keys that are false or absent are not copied, and a null
                    // current intent copies none.
                    Iterator it = MsgrQuicksnapArchiveGridFragment.ENTRYPOINT_KEYS.iterator();
                    while (it.hasNext()) {
                        String str2 = CollectionFactory.nextString(it);
                        if (intent != null && intent.getBooleanExtra(str2, false)) {
                            setIntent.putExtra(str2, true);
                        }
                    }
                    activityLauncher.launch(getActivity, setIntent);
                }
            } else if (getActivity != null) {
                FragmentRegistry fm = getActivity.getSupportFragmentManager();
                if (fm != null) {
                    // The fragment is dismissed only when a launcher exists and returns true. A
                    // missing launcher or a false result logs a warning and leaves the archive
                    // open.
                    if (bumperVisibilityCallback == null
                            || !CollectionFactory.unboxBoolean(bumperVisibilityCallback.invoke(fragment.userSession, fm,
                                    MsgrQuicksnapArchiveGridFragment.ENTRYPOINT_VALUE, null))) {
                        Logger4.warn("MsgrQuicksnapArchiveFragment",
                                "Archive create: composer launch skipped, keeping the archive open");
                    } else {
                        fragment.dismissFragment();
                    }
                }
            }
        } else {
            // Mode value 0 only dismisses; no composer or activity is launched.
            fragment.dismissFragment();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a map from list position to section header for the archive grid, or an empty map
     * when date grouping is off or there are no archives. An item's age is nowMs minus its
     * creation time: under 24 hours it is Today, under 7 days it is ThisWeek, and older items get
     * a MonthSection for their calendar month. Keys follow the original list positions, so they
     * line up with the grid items. invoke reaches it for kind 5.
     */
    public static Object groupArchivesByDate(QuicksnapTask2 p) {
        ArchiveGridComponent instance = (ArchiveGridComponent) p.target;
        long j = ArchiveGridComponent.TILE_SIZE;
        if (instance.groupByDate) {
            List list = instance.archives;
            long j2 = instance.nowMs;
            if (!list.isEmpty()) {
                LinkedHashMap sections = CoroutineUtils.createMap();
                Calendar instance2 = Calendar.getInstance();
                Object previous = null;
                int i = 0;
                for (Object item : list) {
                    int i2 = i + 1;
                    // The index can only go negative after an int overflow past Integer.MAX_VALUE
                    // items, and in that case the guard throws.
                    if (i < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    long j3 = ((MsgrQuicksnapArchive) item).creationTimeMs;
                    // Items with creation time 0 get no section and do not update previous, so
                    // they neither start nor break a run of headers.
                    if (j3 != 0L) {
                        // A creation time later than nowMs gives a negative age, which is below
                        // the one-day limit and so falls into Today.
                        long j4 = j2 - j3;
                        Object section;
                        if (j4 < 86400000L) {
                            section = TodaySection.INSTANCE;
                        } else if (j4 < 604800000L) {
                            section = ThisWeekSection.INSTANCE;
                        } else {
                            instance2.setTimeInMillis(j3);
                            // month and year fields of the calendar
                            int i4 = instance2.get(2);
                            // Calendar.get(2) is MONTH, which is zero-based (January is 0), and
                            // get(1) is YEAR. The calendar uses the default time zone and locale
                            // of Calendar.getInstance().
                            int i5 = instance2.get(1);
                            // A new MonthSection is built for every older item, so whether two
                            // items of the same month share one header depends on
                            // MonthSection.equals.
                            MonthSection monthSection = new MonthSection();
                            section = monthSection;
                            monthSection.month = i4;
                            monthSection.year = i5;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // A header is added only where the section changes
                        if (!section.equals(previous)) {
                            // For example, ages of 1 h, 3 h, 2 days and 40 days at positions 0 to
                            // 3 give headers at 0 (Today), 2 (ThisWeek) and 3 (that item's month),
                            // while position 1 gets none.
                            sections.put(i, section);
                            previous = section;
                        }
                    }
                    i = i2;
                }
                return sections;
            }
        }
        return MapFactory2.emptyMap();
    }

    /**
     * Rebuilds the recap from fragment arguments and returns a QuicksnapArchiveHolder, or null.
     * Four strings are required: "recap_format", "recap_type", "recap_title" and "recap_archives".
     * The format and type names must each match a known value, and the archives JSON must decode.
     * Any missing string, unmatched name or decode failure yields null. invoke reaches it for kind
     * 44.
     */
    public static Object parseRecapArguments(QuicksnapTask2 q) {
        BaseBundle argument = ((Fragment) q.target).getArguments();
        ArchiveListDeserializer deserializer = QuicksnapArchiveHolder.SHARED_CONFIG;
        if (argument != null) {
            String recapFormatName = argument.getString("recap_format");
            if (recapFormatName != null) {
                Iterator it = RecapFormat.VALUES.iterator();
                Object p8;
                // A linear search over RecapFormat.VALUES that stops at the first entry
                // EnumNames.matches accepts. It ends with null when the iterator runs out.
                do {
                    if (!it.hasNext()) {
                        p8 = null;
                        break;
                    }
                    p8 = it.next();
                } while (!EnumNames.matches((RecapFormat) p8, recapFormatName));
                RecapFormat recapFormat = (RecapFormat) p8;
                if (recapFormat != null) {
                    String recapTypeName = argument.getString("recap_type");
                    if (recapTypeName != null) {
                        // The same first-match search over RecapType.VALUES, run only after a
                        // format has been found.
                        Iterator it2 = RecapType.VALUES.iterator();
                        Object typeCandidate;
                        do {
                            if (!it2.hasNext()) {
                                typeCandidate = null;
                                break;
                            }
                            typeCandidate = it2.next();
                        } while (!EnumNames.matches((RecapType) typeCandidate, recapTypeName));
                        RecapType recapType = (RecapType) typeCandidate;
                        if (recapType != null) {
                            String title = argument.getString("recap_title");
                            if (title != null) {
                                String archivesJson = argument.getString("recap_archives");
                                if (archivesJson != null) {
                                    List decoded;
                                    try {
                                        // The archive list is decoded with the DEFAULT codec and
                                        // the shared config. Only DecodingException is caught and
                                        // turned into null; any other exception propagates to the
                                        // caller.
                                        decoded = (List) CodecKind.DEFAULT.decode(archivesJson, QuicksnapArchiveHolder.SHARED_CONFIG);
                                    } catch (DecodingException e) {
                                        return null;
                                    }
                                    // The title is used as given, so an empty title string still
                                    // produces a recap.
                                    RecapData data = new RecapData(recapType, title, decoded);
                                    QuicksnapArchiveHolder q8 = new QuicksnapArchiveHolder();
                                    q8.data = data;
                                    q8.format = recapFormat;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return q8;
                                }
                                return null;
                            }
                        }
                        return null;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Retries archive loading and returns Unit. When the grid's load state is a GridErrorState, it
     * resets the archive in the IO scope, clears the pager selection and reloads. Otherwise it
     * looks at the repository's error flow and retries only for an ErrorState3 with a non-null
     * errorId. invoke reaches it for kind 16.
     */
    public static Object refreshArchive(QuicksnapTask2 q) {
        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) q.target;
        boolean refreshInFlight =
                MsgrQuicksnapArchiveGridFragment.getViewModel(fragment).loadState.getValue() instanceof GridErrorState;

        MsgrQuicksnapArchiveGridViewModel viewModel = MsgrQuicksnapArchiveGridFragment.getViewModel(fragment);
        if (refreshInFlight) {
            // The reset coroutine is launched before the selection clear and the reload are
            // queued, but it runs asynchronously, so nothing here waits for it to finish.
            CoroutineHelpers.launchIn(viewModel.ioScope, null, new ResetArchiveCoroutine(null));
            // Kind 27 clears the pager selection. It is enqueued before loadArchives, so the
            // queued clear precedes the new load.
            MsgrQuicksnapArchiveGridViewModel.enqueue(viewModel, newTask(viewModel, 27));
            MsgrQuicksnapArchiveGridViewModel.loadArchives(viewModel);
        } else {
            MsgrQuicksnapArchiveRepositoryImpl repo = ArchiveRevalidator.getArchiveRepository(viewModel);
            Object state2 = repo.errorStateFlow.getValue();
            if (state2 instanceof ErrorState3) {
                ErrorState3 es3 = (ErrorState3) state2;
                if (es3 != null) {
                    String errorId = es3.errorId;
                    if (errorId != null) {
                        RunningJob job = repo.loadJob;
                        // With a load job still running, the retry is handed to a coroutine that
                        // receives that job, the repository and the errorId. It runs on a context
                        // combining the repository's dispatcherContext with the IO dispatcher.
                        if (job != null && job.isRunning()) {
                            CoroutineDispatcher dispatcher = DispatcherProvider.ioDispatcher();
                            CoroutineDispatcher contextRunner = CoroutineLauncher2.createContextRunner(repo.dispatcherContext, dispatcher);
                            CoroutineLauncher2.launch(new GadgetPetContinuation(job, repo, errorId, null, 11), contextRunner);
                        } else {
                            // Entering and leaving the repository's monitor waits until no other
                            // thread holds it. It also makes writes done under that lock visible
                            // before refreshInternal runs.
                            synchronized (repo) {
                            }
                            // The errorId is passed as the second argument with null first and
                            // both booleans false.
                            MsgrQuicksnapArchiveRepositoryImpl.refreshInternal(repo, null, errorId, false, false);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a footer click at most once per fragment instance, and only while the view model has
     * no recipient. It sends a reaction mutation request tagged with the footer source and entry
     * point, then launches FooterLaunchCoroutine in the fragment's lifecycle scope. invoke reaches
     * it for kind 11.
     */
    public static Object handleFooterClick(QuicksnapTask2 q) {
        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) q.target;
        if (!fragment.footerLaunched && MsgrQuicksnapArchiveGridFragment.getViewModel(fragment).recipient == null) {
            // The flag is set before any side effect, so a second click during the send is
            // ignored. Nothing here ever resets it.
            fragment.footerLaunched = true;
            LazyProvider4.ensureOpen(fragment.gating);
            FbUserSession session = fragment.userSession;
            String viewerSessionId = MsgrQuicksnapArchiveGridFragment.getViewModel(fragment).viewerSessionId;
            ReactionMutationRequest request = ReactionMutationRequest.create(fragment.entrySource, null, session, viewerSessionId);
            QuicksnapEntrypoint entrypoint = QuicksnapEntrypoint.QUICKSNAP_ARCHIVE_FOOTER;
            ReactionMutationService.send(LogSource.SOURCE_FOOTER, entrypoint, session, request);
            // Because the lifecycle scope is used, the coroutine is tied to the fragment's
            // lifecycle rather than to the view model.
            LifecycleCoroutineScope scope = StringResolver.getLifecycleScopeOf(fragment);
            CoroutineLauncher2.launch(new FooterLaunchCoroutine(fragment, null, 9), scope);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fully reloads the archive grid. It bumps the detail store's generation, clears the archive
     * cache, rebuilds the time ranges from the clock, resets paging, clears the pager selection,
     * starts loading and shows the refreshing indicator. invoke reaches it for kind 15.
     */
    public static Object reloadArchives(QuicksnapTask2 q) {
        MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) q.target;

        MsgrQuicksnapArchiveGridViewModel viewModel = MsgrQuicksnapArchiveGridFragment.getViewModel(fragment);
        MsgrQuicksnapArchiveRepositoryImpl repo = ArchiveRevalidator.getArchiveRepository(viewModel);

        ArchiveDetailStore store = ViewHelpers4.getArchiveDetailStore(repo);
        synchronized (store) {
            // The increment runs under the store's own monitor, so it cannot interleave with other
            // code that synchronizes on the store.
            store.generation += 1L;
        }
        ((ArchiveCache) LazyProvider4.get(repo.archiveCacheLazy)).clear();
        // The ranges, the exhausted flag and the cursor are replaced together under stateLock, so
        // code holding that lock never sees new ranges with an old cursor.
        synchronized (viewModel.stateLock) {
            TimeRangeUtils rangeUtils = TimeRangeUtils.INSTANCE;
            long nowMs = LazyProvider4.getLong(viewModel.clock);
            TimeZone zone = TimeZone.getDefault();
            // Ranges are built from the clock's current time in the default time zone, so the
            // reload reflects a changed zone or date.
            List ranges = viewModel.timeRanges = rangeUtils.buildRanges(zone, nowMs);
            viewModel.exhausted = false;
            // The cursor is taken from the pager's selection for the new ranges, so paging
            // restarts from that selection rather than from where the previous load stopped.
            viewModel.cursor = MsgrQuicksnapArchiveGridViewModel.getPager(viewModel).select(ranges).cursor;
        }

        // Same kind 27 selection clear as in refreshArchive, queued before loadArchives.
        MsgrQuicksnapArchiveGridViewModel.enqueue(viewModel, new QuicksnapTask2(viewModel, 27));
        MsgrQuicksnapArchiveGridViewModel.loadArchives(viewModel);
        // The refreshing indicator is turned on last, after the load has already been started.
        MsgrQuicksnapArchiveGridFragment.updateRefreshing(fragment, true);
        return Unit.INSTANCE;
    }

    /**
     * Handles every kind that invoke does not list; any kind not listed here returns null. Boolean
     * and int results are returned boxed, and side-effect-only kinds return Unit.INSTANCE.
     */
    public static Object dispatch(QuicksnapTask2 p, int i) {
        switch (i) {
            // Returns a lazy handle that computes kind 78 for the same target when read, rather
            // than computing it now.
            case 79:
                return wrapTask(p.target, 78);
            // Kinds 80 to 82 read from the tile component's session: a service, a lazy service,
            // and a mobile-config boolean.
            case 80:
                return ServiceLocator.getService(((QuicksnapTileComponent) p.target).params.session, 164229);
            case 81:
                return ServiceLocator.getLazyService(((QuicksnapTileComponent) p.target).params.session, 196879);
            case 82:
                return BooleanUtils2.getBoolean(
                        ContextUtil.mobileConfig(((QuicksnapTileComponent) p.target).params.session), 72344124193520179L);
            case 83:
                // A lazy handle for kind 82 on the same target, so the config boolean is read only
                // when the handle is first used.
                return wrapTask(p.target, 82);
            case 84:
                ((Function0) p.target).invoke();
                return Unit.INSTANCE;
            // Kinds 85 and 96 post to the same state holder and differ only in the value passed to
            // post: 76 here and 80 there.
            case 85:
                LambdaFactory3.post((MutableStateHolder2) p.target, 76);
                return Unit.INSTANCE;
            case 86: {
                // A missing onDismiss is allowed and just does nothing.
                Function0 function0 = ((ActionBarComponent) p.target).onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 90:
                ((TileOwner) p.target).controller.pendingAction = null;
                return Unit.INSTANCE;
            case 91: {
                // The enabled flag is read under the store's monitor, so the read sees writes made
                // under that same lock.
                UpsellPrefsStore ha = (UpsellPrefsStore) p.target;
                synchronized (ha) {
                    return ha.enabled;
                }
            }

            case 92:
                return LazyProvider4.get((LazyProvider4) p.target);

            // True when the config flag is set or the corner-peek feature gate is on. The gate is
            // checked only when the flag is false.
            case 94: {
                FbUserSession session = ((TileOwner) p.target).session;
                return CoroutineUtils.getBooleanFlag(ProviderFactory.configFor(session, 0), 72344124192864811L)
                        || FeatureGate8.isEnabled(session, FeatureKey.CORNER_PEEK_PAUSE_WHEN_COVERED);
            }
            // Preloads before building the ProviderHolder8 for the tile owner's session. Kind 68
            // does the same for a preview component.
            case 95: {
                ServiceLocator5.preload(230505);
                FbUserSession session = ((TileOwner) p.target).session;
                return new ProviderHolder8(session);
            }
            case 96:
                LambdaFactory3.post((MutableStateHolder2) p.target, 80);
                return Unit.INSTANCE;

            // Reveals the card at most once per helper. revealed is set first, then onReveal runs,
            // and then callbacks are scheduled. Quick mode schedules only callback 151 after 40
            // ms. Otherwise it schedules 151 after revealDelayMs and 152 after revealDelayMs plus
            // followUpDelayMs. For example, delays of 100 and 300 fire 151 at 100 ms and 152 at
            // 400 ms.
            case 97:
            case 99: {
                AnimationHelper2 ba = (AnimationHelper2) p.target;
                if (!ba.revealed) {
                    ba.revealed = true;
                    Function0 function02 = ba.onReveal;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    AnimationConfig2 l = ba.animationConfig;
                    boolean bool = ba.quickMode;
                    long j = bool ? 40L : l.revealDelayMs;
                    long j2 = !bool ? l.followUpDelayMs : 0L;
                    AnimationHelper2.postDelayedAction(ba, new CallbackFactory2(ba, l, 151), j);
                    if (!bool) {
                        AnimationHelper2.postDelayedAction(ba, new CallbackFactory2(ba, l, 152), j + j2);
                    }
                }
                return Unit.INSTANCE;
            }

            case 98:
            case 100:
                return animateFadeIn(p);

            // Runs 20 ms after a quick-mode fade. It eases the card's translationX back to 0 and
            // its rotation to targetRotation, both over 200 ms with deceleration and no end
            // callback.
            case 101: {
                AnimationHelper2 ba2 = (AnimationHelper2) p.target;
                View view = ba2.cardView;
                float y = view.getTranslationX();
                AnimationHelper2.animateValue(new DecelerateInterpolator(), view, ba2, "translationX", null, y, 0.0F, 200L);

                View view1 = ba2.cardView;
                float f = view1.getRotation();
                float f2 = ba2.targetRotation;
                AnimationHelper2.animateValue(new DecelerateInterpolator(), view1, ba2, "rotation", null, f, f2, 200L);
                return Unit.INSTANCE;
            }

            case 102: {
                // A null controller is allowed; in that case nothing plays.
                ControllerRef2 viewerController = (ControllerRef2) p.target;
                if (viewerController != null) {
                    viewerController.play();
                }
                return Unit.INSTANCE;
            }

            case 103: {
                MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) p.target;
                // The pager is refreshed only while the fragment is added, so a late callback
                // after removal is ignored.
                if (fragment.isAdded()) {
                    MsgrQuicksnapViewerFragment.refreshPager(fragment);
                }
                return Unit.INSTANCE;
            }

            case 104: {
                MsgrQuicksnapViewerFragment fragment2 = (MsgrQuicksnapViewerFragment) p.target;
                // The eligibility lazy is forced before the static check, which uses only the
                // session.
                fragment2.eligibilityLazy.getValue();
                return ArchiveEligibility.isArchiveEnabled(fragment2.userSession);
            }

            case 105:
                return buildViewerLayout(p);

            case 106:
                return BooleanUtils2.getBoolean(
                        UiHelpers3.getViewerState((MsgrQuicksnapViewerFragment) p.target), 72341435563647448L);

            case 107:
                return shouldShowPrompt(p);

            // True if either config boolean is set. The second one is read with DEFAULT options
            // and only when the first is false.
            case 108: {
                MsgrQuicksnapViewerFragment fragment3 = (MsgrQuicksnapViewerFragment) p.target;
                fragment3.eligibilityLazy.getValue();
                FbUserSession session2 = fragment3.userSession;

                MobileConfigUnsafeContext mobileConfigUnsafeContext =
                        (MobileConfigUnsafeContext) ProviderFactory.configFor(session2, 0);
                return mobileConfigUnsafeContext.getBoolean(72341435560698310L)
                        || mobileConfigUnsafeContext.getBooleanWithOptions(MobileConfigOptions.DEFAULT, 72341435564892641L);
            }

            case 109: {
                MsgrQuicksnapViewerFragment fragment4 = (MsgrQuicksnapViewerFragment) p.target;
                FbUserSession session3 = fragment4.userSession;
                String viewerSessionId = HomebaseState.getViewerSessionId(fragment4);
                ViewerSessionParams params = new ViewerSessionParams();
                params.session = session3;
                params.viewerSessionId = viewerSessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }

            case 110:
                return buildViewerState(p);

            case 111: {
                MsgrQuicksnapViewerFragment fragment5 = (MsgrQuicksnapViewerFragment) p.target;
                // The runnable is posted to the fragment's view, so it runs on the view's message
                // queue after the current work. With no view, nothing is posted.
                View view4 = fragment5.getView();
                if (view4 != null) {
                    view4.post(new PagerSyncRunnable(fragment5));
                }
                return Unit.INSTANCE;
            }

            case 112: {
                // The bar state starts with an empty item list and takes its ready flag from the
                // homebase state at the moment of this call.
                boolean ready = StateReaders.readBoolean(((MsgrQuicksnapViewerFragment) p.target).getHomebaseState().reactionBarReady);
                ReactionBarState d = new ReactionBarState();
                d.items = CollectionFactory.newArrayList();
                d.ready = ready;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return d;
            }

            case 113: {
                EmojiRegistryDefaults defaults = EmojiRegistry.DEFAULTS;
                // The registry gets no preset string; its limit comes from a config int read from
                // the viewer state.
                int limit = CoroutineUtils.getInt(
                        UiHelpers3.getViewerState((MsgrQuicksnapViewerFragment) p.target), 72625667888712192L);
                GlyphSupportChecker glyphSupportChecker = new GlyphSupportChecker();
                return new EmojiRegistry(null, glyphSupportChecker, limit);
            }

            case 114:
                return ((View) p.target).isAttachedToWindow();

            case 119:
                return CollectionFactory.newEmptyList();

            // Builds the audience picker params. The empty-list supplier is a kind 119 task, so
            // the picker gets a fresh empty list each time it calls it. The logger and both
            // audiences are checked for null first.
            case 120: {
                MsgrQuicksnapViewerFragment fragment6 = (MsgrQuicksnapViewerFragment) p.target;
                ViewerLogger viewerLogger = fragment6.getViewerLogger();
                QuicksnapTask2 listSupplier = newTask(fragment6, 119);
                AudienceList rw1 = fragment6.getHomebaseState().primaryAudience;
                AudienceList rw = fragment6.getHomebaseState().secondaryAudience;
                IteratorUtil.checkAllNotNull(viewerLogger, rw1, rw);
                AudiencePickerParams params = new AudiencePickerParams();
                params.logger = viewerLogger;
                params.emptyListSupplier = listSupplier;
                params.primaryAudience = rw1;
                params.secondaryAudience = rw;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }

            case 121: {
                EmojiRegistryDefaults defaults2 = EmojiRegistry.DEFAULTS;
                MsgrQuicksnapViewerFragment fragment7 = (MsgrQuicksnapViewerFragment) p.target;
                fragment7.eligibilityLazy.getValue();
                ExperimentConfig experimentConfig = ContextUtil.mobileConfigFor(fragment7.userSession, 0);
                MobileConfigOptions group = MobileConfigOptions.DEFAULT;
                // Unlike kind 113, this registry is seeded with a config string and a limit of 0.
                String g = ((MobileConfigUnsafeContext) experimentConfig).getStringWithOptions(group, 72907142865158833L);
                GlyphSupportChecker glyphSupportChecker2 = new GlyphSupportChecker();
                return new EmojiRegistry(g, glyphSupportChecker2, 0);
            }

            case 122: {
                HomebaseState qs2 = ((MsgrQuicksnapViewerFragment) p.target).getHomebaseState();
                // The toggle target is computed now, as the inverse of the current
                // reactionBarReady, and passed into the coroutine launched in the view model
                // scope.
                boolean show = !StateReaders.readBoolean(qs2.reactionBarReady);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(qs2);
                CoroutineLauncher2.launch(new ToggleReactionBarCoroutine(qs2, null, 5, show), viewModelScope);
                return Unit.INSTANCE;
            }

            // Returns true while the viewer should stay open: keepOpen is set, the current page's
            // player is buffering or its motion spec is active, or the page is not at its last
            // position. It returns false with no current page, or once the page has reached its
            // last position with nothing pending.
            case 123: {
                MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) p.target;
                if (fragment.keepOpen) {
                    return true;
                }
                QuicksnapPage page = ViewerPages.currentPage(fragment);
                if (page == null) {
                    return false;
                }
                PagePlayer player = page.player;
                if (player != null) {
                    if (player.buffering) {
                        return true;
                    }
                    MotionSpec spec = player.motionSpec;
                    if (spec != null && spec.active) {
                        return true;
                    }
                }
                return !QuicksnapPage.isAtPosition(page, PagePositions.lastPosition(page));
            }

            case 124: {
                MsgrQuicksnapViewerFragment fragment8 = (MsgrQuicksnapViewerFragment) p.target;
                if (fragment8.composerAttached) {
                    ComposerPanel panel = fragment8.composerPanel;
                    // False only when the composer is attached and the panel is missing, or the
                    // panel is neither expanded nor transitioning. Without an attached composer
                    // the result is always true.
                    if (panel == null || !panel.expanded && !panel.transition.running) {
                        return false;
                    }
                }
                return true;
            }

            case 125: {
                MsgrQuicksnapViewerFragment fragment9 = (MsgrQuicksnapViewerFragment) p.target;
                FbUserSession session5 = fragment9.userSession;
                // Shows the prompt with a kind 127 task bound to the session, which refreshes that
                // session's gate when it runs.
                PromptLauncher.show(fragment9.requireContext(), newTask(session5, 127), 96);
                return Unit.INSTANCE;
            }

            case 126:
                return StateReaders.readBoolean(((HomebaseState) p.target).composerOpen);

            case 127:
                ((QuicksnapGate) SessionServices.lookup(p.target, 164229)).refresh();
                return Unit.INSTANCE;

            case 128: {
                // The fragment is held through a Reference, so this dismisses only if the referent
                // has not been cleared; otherwise it does nothing.
                DismissibleFragment dismissible = (DismissibleFragment) ((Reference) p.target).get();
                if (dismissible != null) {
                    dismissible.dismissFragment();
                }
                return Unit.INSTANCE;
            }

            // Looks at the page one before the pager's current item. For example, current item 3
            // reads pages[2]. With no pager the position is -1, the lookup becomes index -2, and
            // getOrNull is relied on to return null for it. The NUX advances only when that page
            // is PRE_FILLED_NUX or NUX v2 has been shown.
            case 129: {
                MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) p.target;
                ViewPager2 pager = fragment.viewPager;
                int position;
                if (pager != null) {
                    position = pager.getCurrentItem();
                } else {
                    position = -1;
                }
                ViewerPagerAdapter adapter = fragment.pagerAdapter;
                NuxPageType pageType = null;
                if (adapter != null) {
                    position--;
                    ViewerPage page = (ViewerPage) CollectionsUtil.getOrNull(adapter.pages, position);
                    if (page != null) {
                        pageType = page.type;
                    }
                }
                if (pageType != NuxPageType.PRE_FILLED_NUX && !fragment.nuxV2Shown) {
                    return Unit.INSTANCE;
                }
                ViewerNuxController.advanceNux(fragment, 3, fragment.nuxV2Shown);
                return Unit.INSTANCE;
            }

            // Closes the viewer from the close button. The close listener runs first. Then a NUX
            // close is logged for each NUX version that was shown: v1 without an entry point, v2
            // with the fragment's entry point. Finally the close reason is recorded and the viewer
            // is dismissed.
            case 130:
            case 133: {
                MsgrQuicksnapViewerFragment fragment10 = (MsgrQuicksnapViewerFragment) p.target;
                Function0 function05 = fragment10.onCloseListener;
                if (function05 != null) {
                    function05.invoke();
                }
                LogSource source = LogSource.SOURCE_HEADER;
                if (fragment10.nuxV1Shown) {
                    fragment10.getViewerLogger();
                    FbUserSession session7 = fragment10.userSession;
                    fragment10.getEntrypoint();
                    ViewerLogParams logParams = ViewerFlags.buildLoggingParams(fragment10);
                    ViewerLogger.logNuxClose(source, null, QuicksnapEntrypoint.QUICKSNAP_CONSUMPTION_NUX_2_0_V1,
                            session7, logParams);
                }
                if (fragment10.nuxV2Shown) {
                    fragment10.getViewerLogger();
                    FbUserSession session8 = fragment10.userSession;
                    EntryPoint entryPoint = fragment10.getEntrypoint();
                    ViewerLogParams logParams2 = ViewerFlags.buildLoggingParams(fragment10);
                    ViewerLogger.logNuxClose(source, entryPoint, QuicksnapEntrypoint.QUICKSNAP_CONSUMPTION_NUX_2_0_V2,
                            session8, logParams2);
                }
                // The close reason is set before dismiss() so the dismissal sees
                // CLOSE_BUTTON.
                fragment10.closeState.reason = CloseReason.CLOSE_BUTTON;
                // dismiss() runs last, after the listener and the logging, so both see the
                // fragment still in place.
                fragment10.dismiss();
                return Unit.INSTANCE;
            }

            case 131: {
                BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                MsgrQuicksnapViewerFragment fragment11 = (MsgrQuicksnapViewerFragment) p.target;
                // Shows the instructions sheet on the child fragment manager using the fragment's
                // dark color scheme.
                QuicksnapInstructionsNuxBottomSheetFragment.showSheet(DrawableFactory.childManagerOf(fragment11),
                        (DarkColorScheme) LazyProvider4.get(fragment11.colorSchemeProvider));
                return Unit.INSTANCE;
            }

            case 132: {
                MsgrQuicksnapViewerFragment fragment12 = (MsgrQuicksnapViewerFragment) p.target;
                // The composer opens only once the pager exists and a composer fragment is
                // present; otherwise the call is ignored.
                if (fragment12.viewPager != null) {
                    MsgrQuicksnapComposerFragment composerFragment = fragment12.getComposerFragment();
                    if (composerFragment != null) {
                        ComposerActions.open(composerFragment);
                    }
                }
                return Unit.INSTANCE;
            }

            // Opens the overflow menu unless the viewer is closing. Playback is paused first. The
            // menu is shown only if no fragment with its tag exists and the manager is not
            // destroyed, so repeated taps do not stack menus.
            case 134: {
                MsgrQuicksnapViewerFragment fragment13 = (MsgrQuicksnapViewerFragment) p.target;
                if (!fragment13.closing) {
                    ViewerPlayback playback = fragment13.playback;
                    if (playback != null) {
                        playback.pause();
                    }
                    FragmentRegistry fragmentManager = DrawableFactory.childManagerOf(fragment13);
                    DarkColorScheme darkColorScheme = (DarkColorScheme) LazyProvider4.get(fragment13.colorSchemeProvider);
                    OverflowMenuListener menuListener = fragment13.overflowMenuListener;
                    BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                    String tag = "MsgrQuicksnapViewerOverflowMenuFragment";
                    if (fragmentManager.findByTag(tag) == null && !fragmentManager.destroyed) {
                        MsgrQuicksnapViewerOverflowMenuFragment menuFragment = new MsgrQuicksnapViewerOverflowMenuFragment(0);
                        menuFragment.overrideColorScheme = darkColorScheme;
                        menuFragment.listener = menuListener;
                        menuFragment.extraAction = null;
                        AudienceStoreAccessor.showDialog(menuFragment, fragmentManager, tag);
                    }
                }
                return Unit.INSTANCE;
            }

            case 135:
                ViewerReporting.report((MsgrQuicksnapViewerFragment) p.target);
                return Unit.INSTANCE;
            case 136: {
                MsgrQuicksnapViewerFragment fragment14 = (MsgrQuicksnapViewerFragment) p.target;
                View view2 = fragment14.getView();
                if (view2 != null) {
                    // The resume runnable is posted to the view's queue and skipped when the
                    // fragment has no view.
                    view2.post(new PagerResumeRunnable(fragment14));
                }
                return Unit.INSTANCE;
            }

            // Kinds 137 and 142 read the same config int from the viewer state.
            case 137:
                return CoroutineUtils.getInt(
                        UiHelpers3.getViewerState((MsgrQuicksnapViewerFragment) p.target), 72625667888777729L);

            case 138: {
                MsgrQuicksnapViewerFragment fragment15 = (MsgrQuicksnapViewerFragment) p.target;
                // The helper is notified first. The overlay reference and the shown flag are
                // cleared only if an overlay was set, so closing twice does nothing more.
                QuicksnapViewerHelper2.onOverlayClosed(fragment15);
                if (fragment15.activeOverlay != null) {
                    fragment15.activeOverlay = null;
                    ViewerFlags.setOverlayShown(fragment15, false);
                }
                return Unit.INSTANCE;
            }

            case 139:
                QuicksnapViewerHelper2.onOverlayOpened((MsgrQuicksnapViewerFragment) p.target);
                return Unit.INSTANCE;
            case 140:
                return ViewerFlags.buildLoggingParams((MsgrQuicksnapViewerFragment) p.target);

            case 141: {
                ViewerPlayback playback2 = ((MsgrQuicksnapViewerFragment) p.target).playback;
                if (playback2 != null) {
                    playback2.resume();
                }
                return Unit.INSTANCE;
            }

            case 142:
                return CoroutineUtils.getInt(
                        UiHelpers3.getViewerState((MsgrQuicksnapViewerFragment) p.target), 72625667888777729L);

            case 143: {
                MsgrQuicksnapViewerFragment fragment17 = (MsgrQuicksnapViewerFragment) p.target;
                // The top region's height is the top inset plus the header height. Kind 144 gives
                // the bottom counterpart.
                return fragment17.topInset + fragment17.headerHeight;
            }

            case 144: {
                MsgrQuicksnapViewerFragment fragment18 = (MsgrQuicksnapViewerFragment) p.target;
                return fragment18.bottomInset + fragment18.footerHeight;
            }

            // Kinds 145 to 150 expose one viewer fragment field each, unchanged and possibly null.
            case 145:
                return ((MsgrQuicksnapViewerFragment) p.target).closing;

            case 146:
                return ((MsgrQuicksnapViewerFragment) p.target).headerView;

            case 147:
                return ((MsgrQuicksnapViewerFragment) p.target).viewPager;

            case 148:
                return ((MsgrQuicksnapViewerFragment) p.target).pagerContainer;

            case 149:
                return ((MsgrQuicksnapViewerFragment) p.target).composerContainer;

            case 150:
                return ((MsgrQuicksnapViewerFragment) p.target).footerView;

            case 151:
                ((MsgrQuicksnapViewerFragment) p.target).resumeViewer();
                return Unit.INSTANCE;

            case 152:
                return canShowNux(p);

            case 153: {
                // Returns the display of the fragment's view, or null when the fragment has no
                // view.
                View fragmentView = ((Fragment) p.target).getView();
                if (fragmentView != null) {
                    return fragmentView.getDisplay();
                }
                return null;
            }

            case 154: {
                SavedStateHandle savedStateHandle = ((HomebaseState) p.target).savedStateHandle;
                SavedStateHolder savedStateHolder = new SavedStateHolder();
                savedStateHolder.handle = savedStateHandle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return savedStateHolder;
            }

            // Submits the shared empty list, which clears the reaction list state.
            case 155:
                ((ReactionListState) p.target).submit(CollectionUtils.EMPTY_LIST);
                return Unit.INSTANCE;

            case 156:
                return ((ArchiveRowComponent) p.target).item;

            // Kinds 157 and 161 both wrap the target function in a function holder.
            case 157:
            case 161:
                return ViewHelpers.createFunctionHolder((Function1) p.target);

            case 158:
                return p.target;

            case 159: {
                // Removes any pending frame callback from the Choreographer before cancelling the
                // handle, so a frame callback already posted does not run after the cancel.
                AnimationHandle handle = (AnimationHandle) p.target;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) DrawableFactory.getPendingCallback(handle);
                if (callback != null) {
                    Choreographer.getInstance().removeFrameCallback(callback);
                }
                handle.cancel();
                return Unit.INSTANCE;
            }

            // Wraps a lazy kind 159 task in a disposable for the same handle.
            case 160:
                return DrawableFactory.disposableOf(wrapTask(p.target, 159));

            case 162: {
                // Drops all frames and invalidates the drawable so it is redrawn without them.
                ReactionDrawable drawable = (ReactionDrawable) p.target;
                drawable.frames = CollectionUtils.EMPTY_LIST;
                drawable.invalidateSelf();
                return Unit.INSTANCE;
            }

            // Kinds 163, 166 and 167 all return the playback's current position.
            case 163:
            case 166:
            case 167:
                return ((ViewerPlayback) p.target).currentPosition;

            case 164:
                return ((ViewHolderRef) p.target).rootView.getHeight();

            case 165:
                return ((ViewerPlayback) p.target).playing;

            // Kinds 164, 168 and 169 all read from the view holder's root view: its height,
            // whether it has window focus, and whether it is fully visible.
            case 168:
                return ((ViewHolderRef) p.target).rootView.hasWindowFocus();

            case 169:
                return ViewerPlayback.isFullyVisible(((ViewHolderRef) p.target).rootView);

            default:
                return null;
        }
    }

    /**
     * Like wrapTask but passes a mode integer to LazyFactory.createWithMode, and the task runs
     * when the lazy value is first read.
     */
    public static LazyValue4 lazyWithMode(Integer integer, Object o, int i) {
        return LazyFactory.createWithMode(integer, new QuicksnapTask2(o, i));
    }

    /**
     * Returns a lazy handle that runs the task of the given kind for o when it is first read.
     */
    @NeverInline
    public static LazyHandle wrapTask(Object o, int i) {
        return LazyFactory.create(new QuicksnapTask2(o, i));
    }

    /**
     * Returns the task without running it, for callers that invoke it later or hand it on as a
     * Function0.
     */
    public static QuicksnapTask2 newTask(Object o, int i) {
        return new QuicksnapTask2(o, i);
    }

    /**
     * Runs the branch chosen by kind. Most cases return directly. Kinds 19, 21 and 45 assign o and
     * break, so their result goes through the volatile write at the end. Any kind not listed here
     * goes to dispatch.
     */
    @Override
    public Object invoke() {
        int i = this.kind;
        Object o;
        switch (i) {
            case 0: {
                ArchiveGridComponent rgj = ((ArchiveGridCallbacks) (ArchiveCallbackSource) target).component;
                long j = ArchiveGridComponent.TILE_SIZE;
                // Only the archives the view model accepts as visible are passed to
                // onArchivesShown, and only when that callback is set.
                List list = rgj.viewModel.filterVisible(rgj.archives);
                Function1 function1 = rgj.onArchivesShown;
                if (function1 != null) {
                    function1.invoke(list);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((ArchiveCallbackSource) target).handleClick();
                return Unit.INSTANCE;
            case 2: {
                ArchiveGridComponent rgj = (ArchiveGridComponent) target;
                long j = ArchiveGridComponent.TILE_SIZE;
                // onClose is invoked without a null check, so an ArchiveGridComponent used with
                // kind 2 must have it set.
                rgj.onClose.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                ArchiveGridComponent rgj = (ArchiveGridComponent) target;
                long j = ArchiveGridComponent.TILE_SIZE;
                // Paging starts once a full first page is shown
                if (rgj.archives.size() >= 12) {
                    // For example, 11 archives start no paging and 12 do. Paging is launched on
                    // the default dispatcher in the view model's scope.
                    MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel = rgj.viewModel;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(msgrQuicksnapArchiveGridViewModel);
                    ArchiveLambdaFactory.launchPaging(msgrQuicksnapArchiveGridViewModel,
                            DispatcherProvider.defaultDispatcher(), viewModelScope, 56);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ArchiveGridComponent rgj = (ArchiveGridComponent) target;
                long j = ArchiveGridComponent.TILE_SIZE;
                // The RecyclerView call is made only when both the carousel controller and its
                // view exist. onScrollReset runs after it either way.
                CarouselController carouselController = rgj.carouselController;
                if (carouselController != null) {
                    RecyclerView view = carouselController.getRecyclerView();
                    if (view != null) {
                        view.A0u();
                    }
                }
                Function0 function0 = rgj.onScrollReset;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5:
                return groupArchivesByDate(this);
            case 6: {
                ArchiveGridComponent rgj = (ArchiveGridComponent) target;
                long j = ArchiveGridComponent.TILE_SIZE;
                Function0 function03 = rgj.onSelectionAction;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ArchiveGridComponent rgj = (ArchiveGridComponent) target;
                long j = ArchiveGridComponent.TILE_SIZE;
                // False when there is no selection action. Otherwise true only if the view model
                // reports at least one selected archive among the grid's archives.
                if (rgj.onSelectionAction == null) {
                    return false;
                }
                MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel = rgj.viewModel;
                List list = rgj.archives;
                return !MsgrQuicksnapArchiveGridViewModel.selectedArchives(msgrQuicksnapArchiveGridViewModel, list).isEmpty();
            }
            case 8: {
                Context context = ((Fragment) target).getContext();
                // The toast needs an attached fragment; a detached one has a null context and
                // shows nothing.
                if (context != null) {
                    ToastUtils.showToast(context);
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((QuicksnapGate) LazyProvider4.get(((MsgrQuicksnapArchiveGridFragment) target).quicksnapGateLazy)).refresh();
                return Unit.INSTANCE;
            case 10: {
                Fragment fragment = (Fragment) target;
                // Shows the prompt with a kind 9 task for the same fragment, which refreshes the
                // fragment's gate when run.
                PromptLauncher.show(fragment.requireContext(), newTask(fragment, 9), 47);
                return Unit.INSTANCE;
            }
            case 11:
                return handleFooterClick(this);
            // Header close: sends the mutation request tagged with the header source and entry
            // point, then dismisses. Unlike the footer in kind 11, nothing limits it to one call.
            case 12: {
                MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) target;
                LazyProvider4.ensureOpen(fragment.gating);
                FbUserSession session1 = fragment.userSession;
                String viewerSessionId = MsgrQuicksnapArchiveGridFragment.getViewModel(fragment).viewerSessionId;
                ReactionMutationRequest request = ReactionMutationRequest.create(fragment.entrySource, null, session1, viewerSessionId);
                QuicksnapEntrypoint visibilityEntrypoint = QuicksnapEntrypoint.QUICKSNAP_ARCHIVE_HEADER;
                ReactionMutationService.send(LogSource.SOURCE_HEADER, visibilityEntrypoint, session1, request);
                fragment.dismissFragment();
                return Unit.INSTANCE;
            }
            case 13:
                return handleCreateClick(this);
            case 14:
                ((MsgrQuicksnapArchiveGridFragment) target).createClickCount++;
                return Unit.INSTANCE;
            case 15:
                return reloadArchives(this);
            case 16:
                return refreshArchive(this);
            case 17:
            case 18:
                // Kinds 17 and 18 both return the grid-enabled check for the fragment's session.
                return ArchiveEligibility.isGridEnabled(((MsgrQuicksnapArchiveGridFragment) target).userSession);
            case 19: {
                MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) target;
                FbUserSession session3 = fragment.userSession;
                BaseBundle args = fragment.getArguments();
                // A missing bundle or key leaves the viewer session id null.
                String viewerSessionId = args != null ? args.getString("viewer_session_id") : null;
                ArchiveViewerParams jk = new ArchiveViewerParams();
                o = jk;
                jk.session = session3;
                jk.viewerSessionId = viewerSessionId;
                break;
            }
            // Scrolls to the pending timestamp only when it differs from the last one applied.
            // lastMs is updated before scrolling. For example, pending 5000 with last 5000 does
            // nothing, while pending 6000 stores 6000 and scrolls.
            case 20: {
                MsgrQuicksnapArchiveGridFragment fragment2 = (MsgrQuicksnapArchiveGridFragment) target;
                TimestampDebouncer debouncer = fragment2.timestampDebouncer;
                Long illusionTimestampMs = debouncer.pendingMs;
                if (illusionTimestampMs != null) {
                    long tsMs = illusionTimestampMs.longValue();
                    Number lastTsWrapped = debouncer.lastMs;
                    if (lastTsWrapped == null || lastTsWrapped.longValue() != tsMs) {
                        debouncer.lastMs = illusionTimestampMs;
                        MsgrQuicksnapArchiveGridFragment.scrollToTimestamp(fragment2, tsMs);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) target;
                MsgrQuicksnapArchiveGridViewModel viewModel = MsgrQuicksnapArchiveGridFragment.getViewModel(fragment);
                // The mapper is the dependency object whose viewModel kind 48 reads the recipient
                // from.
                ArchiveGridMapperWithRefresh mapper = new ArchiveGridMapperWithRefresh();
                o = mapper;
                mapper.fragment = fragment;
                mapper.viewModel = viewModel;
                mapper.serviceLazy = ServiceLocator8.lazyService(164200);
                break;
            }
            case 22:
            case 46:
            case 115:
            case 117:
                return target;
            case 23:
            case 24:
            case 47:
            case 116:
            case 118:
                // Kinds 23, 24, 47, 116 and 118 all return the store built from the target.
                return CoroutineHelpers.storeOf(target);
            case 25:
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent.
                return ((Fragment) target).requireParentFragment();
            case 26: {
                MsgrQuicksnapArchiveGridViewModel viewModel = (MsgrQuicksnapArchiveGridViewModel) target;
                LazyProvider4.ensureOpen(viewModel.gating);
                return ArchiveEligibility.isGridEnabled(viewModel.userSession);
            }
            case 27:
                // Clears the pager selection. reloadArchives and refreshArchive queue this before
                // loading.
                MsgrQuicksnapArchiveGridViewModel.getPager((MsgrQuicksnapArchiveGridViewModel) target).setSelection(null);
                return Unit.INSTANCE;
            case 28: {
                int idx = ((PagerComponent) target).pager.getCurrentIndex();
                return new PageIndexState(idx);
            }
            case 29: {
                ReactionChip chip = (ReactionChip) target;
                chip.onClick.invoke(chip.reaction);
                return Unit.INSTANCE;
            }
            case 30: {
                ReactionChip chip = (ReactionChip) target;
                chip.onLongClick.invoke(chip.reaction);
                return Unit.INSTANCE;
            }
            case 31:
                // "MMMM" is the full month name pattern, formatted in the target locale.
                return SpacingFactory.dateFormat("MMMM", (Locale) target);
            case 32:
                return summarizeReactions(this);
            case 33:
                ((View) target).clearAnimation();
                return Unit.INSTANCE;
            case 34: {
                MsgrQuicksnapReactionDetailBottomSheetFragment fragment = (MsgrQuicksnapReactionDetailBottomSheetFragment) target;
                BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                boolean bool = false;
                // False unless the archive is enabled. Only then is the provider primed and the
                // config flag read.
                if (fragment.archiveEnabled) {
                    ProviderFactory2.prime(163890);
                    bool = CoroutineUtils.getBooleanFlag(ContextUtil.mobileConfig(fragment.fbUserSession), 72344192910768994L);
                }
                return bool;
            }
            case 35: {
                MsgrQuicksnapReactionDetailBottomSheetFragment fragment2 = (MsgrQuicksnapReactionDetailBottomSheetFragment) target;
                BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                boolean bool2 = false;
                // Eligibility is resolved and checked only when both the archive and the recap are
                // enabled.
                if (fragment2.archiveEnabled && fragment2.recapEnabled) {
                    bool2 = ((ArchiveEligibility) ServiceLocator6.resolve(163890)).isEligible(fragment2.fbUserSession);
                }
                return bool2;
            }
            case 36: {
                ProviderFactory2.prime(163890);
                BaseMigBottomSheetDialogFragment fragment3 = (BaseMigBottomSheetDialogFragment) target;
                BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                return BooleanUtils2.getBoolean(CommonUtils.mobileConfig(fragment3.fbUserSession), 72341435557290419L);
            }
            case 37:
                ((ComposerStore) target).clearFocus();
                return Unit.INSTANCE;
            case 38: {
                ColorSchemeConfig2 hy = ColorSchemeConfig2.from(((TextFieldComponent) target).textColor);
                return new ColorSchemeLayout(hy, null, null, null, null, 0, 0, 0);
            }
            case 39: {
                Context context = DrawableFactory.contextOf(target);
                return new ComposerContext2(context);
            }
            case 40:
                return StateFactory.booleanState(((TextFieldComponent) target).enabled);
            case 41:
                // The enabled flag is mapped to 1 or 0 before being wrapped as int state.
                return SpacingFactory.intState(StateFactory.intValue(((TextFieldComponent) target).enabled ? 1 : 0));
            case 42: {
                Object o1 = target;
                SwitchingTextWatcher sh = new SwitchingTextWatcher(o1, 1);
                return new TextWatcherList(sh);
            }
            case 43:
                // Calls the target function with false.
                MiscHelpers.invokeBoolean(false, (Function1) target);
                return Unit.INSTANCE;
            case 44:
                return parseRecapArguments(this);
            case 45: {
                MsgrQuicksnapRecapPreviewFragment recapPreviewFragment = (MsgrQuicksnapRecapPreviewFragment) target;
                FbUserSession session = recapPreviewFragment.fbUserSession;
                QuicksnapArchiveHolder archiveHolder = (QuicksnapArchiveHolder) recapPreviewFragment.recapMediaLazy.getValue();
                // A missing recap throws rather than building params without one.
                if (archiveHolder == null) {
                    throw CollectionFactory.newMissingValueException();
                }
                ArchiveRecapParams jl = new ArchiveRecapParams();
                o = jl;
                jl.session = session;
                jl.recap = archiveHolder;
                break;
            }
            case 48: {
                Fragment fragment = (Fragment) target;
                BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                Fragment parent = fragment.getParentFragment();
                // Returns the recipient value from the parent grid fragment's dependency mapper.
                // It returns null when the parent is not a grid fragment or has no recipient.
                if (parent instanceof MsgrQuicksnapArchiveGridFragment) {
                    MsgrQuicksnapArchiveGridFragment archiveFrag = (MsgrQuicksnapArchiveGridFragment) parent;
                    if (archiveFrag != null) {
                        RecipientItem recipientItem =
                                ((ArchiveGridMapperWithRefresh) archiveFrag.dependenciesLazy.getValue()).viewModel.recipient;
                        if (recipientItem != null) {
                            return recipientItem.value;
                        }
                        return null;
                    }
                }
                return null;
            }
            // Kinds 49 to 52 reset a view: clear its text, re-apply its current text colors, drop
            // its content description, and remove its click listener.
            case 49:
                ((TextView) target).setText("");
                return Unit.INSTANCE;
            case 50: {
                TextView textView = (TextView) target;
                textView.setTextColor(textView.getTextColors());
                return Unit.INSTANCE;
            }
            case 51:
                ((View) target).setContentDescription(null);
                return Unit.INSTANCE;
            case 52:
                ((View) target).setOnClickListener(null);
                return Unit.INSTANCE;
            // Kinds 53 and 74 refresh the gate and return null, not Unit.
            case 53:
            case 74:
                ((QuicksnapGate) target).refresh();
                return null;
            case 54: {
                // Kinds 54 and 55 each clear one controller listener, start or stop, and do
                // nothing without a controller.
                ControllerRef2 controller = ((QuicksnapPreviewComponent) target).controller;
                if (controller != null) {
                    ((ControllerState) controller).startListener = null;
                }
                return Unit.INSTANCE;
            }
            case 55: {
                ControllerRef2 controller = ((QuicksnapPreviewComponent) target).controller;
                if (controller != null) {
                    ((ControllerState) controller).stopListener = null;
                }
                return Unit.INSTANCE;
            }
            case 56:
                return ServiceLocator.getLazyService(((QuicksnapPreviewComponent) target).session, 163899);
            case 57: {
                SessionStateReporter reporter = (SessionStateReporter) ((LazyValue4) target).getValue();
                SessionStateReporter.report(ReportEvent.INSTANCE, reporter);
                return Unit.INSTANCE;
            }
            case 58: {
                FbUserSession session1 = ((QuicksnapPreviewComponent) target).session;
                // True when the global config flag is set, or when the decode-at-display-size gate
                // is on for the preview's session. Kind 76 does the same check but reads the
                // config for the tile's session.
                return ((MobileConfigUnsafeContext) MobileConfigProvider.current()).getBoolean(72344124192930348L)
                        || FeatureGate8.isEnabled(session1, FeatureKey.INBOX_IMAGES_DECODE_AT_DISPLAY_SIZE);
            }
            case 59: {
                Object o1 = target;
                return LazyFactory.create(new QuicksnapTask2(o1, 58));
            }
            case 60:
                return ServiceLocator.getService(((QuicksnapPreviewComponent) target).session, 164229);
            case 61:
            case 93:
                return ((MsgrQuicksnapConsumptionRepositoryImpl) ((ProviderHolder8) target).scope.repositoryProvider.get())
                        .sessionFlow.getValue();
            case 62:
                LambdaFactory3.post((MutableStateHolder2) target, 74);
                return Unit.INSTANCE;
            case 63:
                return ServiceLocator.getLazyService(((QuicksnapPreviewComponent) target).session, 196879);
            case 64:
                // The key is "inbox_preview_" followed by the target's identity hash code.
                // Identity hash codes can repeat across objects, so two previews can get the same
                // key.
                return StringUtils2.concatStringInt("inbox_preview_", System.identityHashCode(target));
            case 65:
                return ViewerCallbacks.forSession(((QuicksnapPreviewComponent) target).session);
            case 66:
                return ((PreviewData) target).previewState;
            case 67:
                return ServiceLocator.getLazyService(((QuicksnapPreviewComponent) target).session, 148273);
            case 68: {
                ServiceLocator5.preload(230505);
                FbUserSession session1 = ((QuicksnapPreviewComponent) target).session;
                return new ProviderHolder8(session1);
            }
            case 69:
                return ViewerCallbacks.forSession(((ArchiveTileComponent) target).session);
            case 70: {
                Function1 function1 = ((ArchiveTileComponent) target).onTileClick;
                if (function1 != null) {
                    function1.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 71:
                return ViewerCallbacks.forSession(((QuicksnapAvatar) target).session);
            case 72: {
                long packed = DisplayUnitHelpers.packFloat(1.0F);
                return Dimension2.resolve(((ComponentContext3) target).environment.metrics, packed);
            }
            case 73: {
                String s3 = ((ImageRequestSpec) target).url;
                Uri uri = null;
                try {
                    // A SecurityException or UnsupportedOperationException during parsing leaves
                    // uri null, and the null is still passed to ImageSource2.fromUri.
                    uri = UriParser.parse(s3);
                } catch (SecurityException | UnsupportedOperationException e) {
                }
                return ImageSource2.fromUri(uri);
            }
            case 75: {
                TileSizes sizes = TileSizes.DEFAULT;
                QuicksnapTileComponent component = (QuicksnapTileComponent) target;
                int width = component.params.width;
                boolean compact = component.compact;
                // The tile size always uses the EXPANDED flyout mode, with the component's width
                // and compact flag.
                return sizes.sizeFor(FlyoutMode.EXPANDED, width, compact);
            }
            case 76: {
                FbUserSession session = ((QuicksnapTileComponent) target).params.session;
                return CoroutineUtils.getBooleanFlag(ProviderFactory.configFor(session, 0), 72344124192930348L)
                        || FeatureGate8.isEnabled(session, FeatureKey.INBOX_IMAGES_DECODE_AT_DISPLAY_SIZE);
            }
            case 77:
                return wrapTask(target, 76);
            case 78: {
                ProviderFactory2.prime(163887);
                return BooleanUtils2.getBoolean(
                        ContextUtil.mobileConfig(((QuicksnapTileComponent) target).params.session), 2378186626601399887L);
            }
            case 87: {
                FragmentRegistry fragmentRegistry = ((InboxQuicksnapHost) target).fragmentRegistry;
                // The navigator needs a fragment registry; without one nothing is preloaded and
                // null is returned.
                if (fragmentRegistry != null) {
                    ServiceLocator5.preload(230532);
                    return new QuicksnapNavigator(fragmentRegistry);
                }
                return null;
            }
            case 88: {
                InboxPreviewSource source = (InboxPreviewSource) target;
                return new InboxPreviewAdapter(source);
            }
            case 89: {
                ViewerOptions options = ((InboxQuicksnapHost) target).viewerOptions;
                // Missing options give a new default ViewerOptions on each call, not a shared
                // instance.
                if (options == null) {
                    return new ViewerOptions();
                }
                return options;
            }
            default:
                // Every kind not listed above, including all kinds from 79 upward except 87, 88,
                // 89 and 115 to 118, is handled by dispatch.
                return dispatch(this, i);
        }
        // Only the kinds that break out of the switch reach this volatile write, which publishes
        // the object they filled before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return o;
    }
}
