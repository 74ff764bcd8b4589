/*
 * Turns one archive item and its position into a QuicksnapArchiveComponent2. It combines the
 * item's own values (the archive and a height from the index) with values read from the captured
 * fragment on each call. It also adds callbacks and settings fixed at construction. Required
 * values are checked before the component is built, so a missing one fails first.
 */
package app.messaging;

import android.graphics.Typeface;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.mig.scheme.schemes.BaseMigColorScheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Field names differ between this class and the component. onSave becomes onAction, onForward
 * becomes onSelect, onDelete becomes onError and onReaction becomes onPublished. fragmentManager
 * becomes dataSource.
 */
public final class ArchiveCardPropsFactory extends LambdaBase implements SuspendFunction2 {
    public final MsgrQuicksnapArchiveCardLazyListFragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final CardFragmentManager fragmentManager;
    public final Function3 onSave;
    public final Function1 onForward;
    public final Function1 onDelete;
    public final Function1 onReaction;
    public final boolean isArchiveTimelineEnabled;
    public final long timestampNowMs;

    public ArchiveCardPropsFactory(CardFragmentManager fragmentManager,
            LifecycleOwner lifecycleOwner,
            MsgrQuicksnapArchiveCardLazyListFragment fragment,
            Function1 onForward,
            Function1 onDelete,
            Function1 onReaction,
            Function3 onSave,
            long timestampNowMs,
            boolean isArchiveTimelineEnabled) {
        super(2);
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
        this.onSave = onSave;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onReaction = onReaction;
        this.isArchiveTimelineEnabled = isArchiveTimelineEnabled;
        this.timestampNowMs = timestampNowMs;
    }

    @Override
    public Object invoke(Object archive, Object index) {
        MsgrQuicksnapArchive quicksnapArchive = (MsgrQuicksnapArchive) archive;
        // The index arrives as an Object and only getCardHeight interprets it, together with the
        // archive.
        int height = CardSpacing.getCardHeight(index, quicksnapArchive);

        MsgrQuicksnapArchiveCardLazyListFragment frag = fragment;
        FbUserSession userSession = frag.userSession;
        // The color scheme and reaction service are fetched from the fragment's providers on every
        // call rather than captured. Each component gets whatever those providers return at build
        // time.
        BaseMigColorScheme colorScheme = (BaseMigColorScheme) LazyValues.get(frag.colorSchemeProvider);
        QuicksnapArchiveViewModel viewModel = MsgrQuicksnapArchiveCardLazyListFragment.getViewModel(fragment);
        ReactionMutationService reactionService = (ReactionMutationService) LazyValues.get(fragment.reactionMutationServiceProvider);
        // onClick gets this fragment-bound adapter, not the captured onReaction callback, which
        // goes to onPublished instead.
        MethodRefAdapter2 reactionAdapter = ViewUtils2.newMethodRefAdapter(fragment, 74);
        // isDarkMode comes from the fragment's timelineFlag. This is separate from the captured
        // isArchiveTimelineEnabled, which drives showTimestamp.
        boolean isDark = BooleanUtils2.isTrue(fragment.timelineFlag);

        LifecycleOwner owner = lifecycleOwner;
        CardFragmentManager manager = fragmentManager;
        Function3 onSaveCb = onSave;
        Function1 onForwardCb = onForward;
        Function1 onDeleteCb = onDelete;
        Function1 onReactionCb = onReaction;
        boolean isTimeline = isArchiveTimelineEnabled;
        long nowMs = timestampNowMs;

        Typeface typeface = QuicksnapArchiveComponent2.boldTypeface;
        // Checks run in this order: session, owner, scheme and manager; then view model, service
        // and adapter; then the save, forward and delete callbacks; then onReaction.
        MessagingHelpers.checkArgsSecondAndThird(userSession, owner, colorScheme, manager);

        NullChecks.checkNotNulls(viewModel, reactionService, reactionAdapter);

        InternalHelpers.checkNonNullArgs(onSaveCb, onForwardCb, onDeleteCb);

        Preconditions2.checkNonNullWithCode(onReactionCb, 12);

        QuicksnapArchiveComponent2 obj = new QuicksnapArchiveComponent2();
        obj.userSession = userSession;
        obj.lifecycleOwner = owner;
        obj.archive = quicksnapArchive;
        obj.colorScheme = colorScheme;
        obj.dataSource = manager;
        obj.cardHeight = height;
        obj.archiveStore = viewModel;
        obj.audienceSource = reactionService;
        obj.onClick = reactionAdapter;
        obj.onAction = onSaveCb;
        obj.onSelect = onForwardCb;
        obj.onError = onDeleteCb;
        obj.onPublished = onReactionCb;
        obj.showTimestamp = isTimeline;
        // nowMillis is the timestamp captured at construction, not read per call, so every
        // component from one factory shares the same value.
        obj.nowMillis = nowMs;
        obj.isDarkMode = isDark;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }
}
