/*
 * One-argument callback whose kind selects among ten bodies for archive, feed and option screens:
 * updating a state holder, applying a color scheme, emitting a visibility event, advancing an
 * index, building a feed item, selecting or saving archived media, showing the audience viewer, or
 * binding a selectable option. The two captured objects and the flag mean different things for
 * each kind. Kinds 5 to 8 read a QuicksnapArchiveComponent2 from the second field, and kind 8
 * reads a BubbleWrapper from the first. Kinds 5 and 6 report failure with a toast rather than an
 * exception. Kinds 1, 3 and 4 return computed values, and every other kind returns Unit.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import androidx.fragment.app.FragmentManager;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.components.CloseFriendsFeedGalleryCounterVisibilityState;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.audience.MsgrQuicksnapArchiveAudienceViewerComponent;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuicksnapArchiveCallback extends LambdaBase implements Function1 {
    public final boolean flag;
    // Selects which captured lambda body invoke runs.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General form: the caller must supply objects whose types match the casts of the chosen kind.
     */
    public QuicksnapArchiveCallback(int i, Object obj, Object obj2, boolean z) {
        super(1);
        this.kind = i;
        this.second = obj2;
        this.first = obj;
        this.flag = z;
    }

    /**
     * Places the bubble in the first field and the component in the second, the layout that kind 8
     * expects.
     */
    public QuicksnapArchiveCallback(BubbleWrapper bubble, QuicksnapArchiveComponent2 component, int i, boolean z) {
        super(1);
        this.kind = i;
        this.first = bubble;
        this.second = component;
        this.flag = z;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentManager fragmentHost;
        QuicksnapLoadAction loadAction;
        ImmutableList copyOf;
        CharSequence charSequence;
        DispatchLambda7 dispatchLambda7;
        FbUserSession fbUserSession;
        PresenceManager presenceManager;
        boolean z2;
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNull(obj);
                // With the flag set, this kind does nothing.
                if (!this.flag) {
                    MutableStateHolder2 stateHolder = (MutableStateHolder2) this.first;
                    // The value is dispatched to the holder before the handler is called with a
                    // function bound to that same holder.
                    stateHolder.dispatchValue(obj);
                    ((ArchiveActionHolder) this.second).handler.invoke(obj, ImageSourceFunctionFactory.createBound(stateHolder, 132));
                    break;
                }
                break;
            case 1: {
                HasEventDispatcher dispatcher = (HasEventDispatcher) obj;
                Preconditions2.checkNotNull(dispatcher);
                View view = dispatcher.getDispatcherView();
                // The dispatcher's view receives the scheme from the first field and the function
                // from the second.
                DialogHelper.applyScheme(view, (MigColorScheme) this.first, null, null, (Function1) this.second, this.flag);
                return CollectionFactory.unitValue();
            }
            case 2: {
                int intValueOf = CollectionFactory.intValueOf(obj);
                // An index past the end of the items gives null from getOrNull, so the event is
                // emitted only for an existing item and only when the flag is set.
                if (this.flag && ListUtils.getOrNull(((ScrollRequest) this.second).items, intValueOf) != null) {
                    ((CloseFriendsFeedGalleryCounterVisibilityState) this.first).scope.emit(Unit.INSTANCE);
                }
                break;
            }
            case 3: {
                IndexState indexState = (IndexState) obj;
                Preconditions2.checkNotNull(indexState);
                int i = indexState.index;
                List list2 = (List) this.second;
                IntRange range = CollectionsKt.getIndices(list2);
                boolean z = range.getFirst() <= i && i <= range.getLast();
                if (!z) {
                    i = 0;
                }
                // An index outside the list's indices is first reset to 0, and the third argument
                // becomes (i + 1) modulo the size. With three items, index 2 gives 0, and index 5
                // becomes 0 and gives 1. The count rises by one on each call, and the index is
                // kept only when the flag is set. The list must be nonempty, because with size 0
                // the modulo throws ArithmeticException.
                return new IndexState(this.flag ? Integer.valueOf(i) : null, this.first, (i + 1) % list2.size(), indexState.count + 1);
            }
            case 4: {
                CardEvent cardEvent = (CardEvent) obj;
                Preconditions2.checkNotNull(cardEvent);
                CloseFriendsFeedViewModel closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) this.second;
                return CloseFriendsFeedViewModel.buildFeedItem(cardEvent, (TextTripleHolder) this.first, closeFriendsFeedViewModel, this.flag);
            }
            case 5: {
                MsgrQuicksnapArchive msgrQuicksnapArchive = (MsgrQuicksnapArchive) obj;
                Preconditions2.checkNotNull(msgrQuicksnapArchive);
                MsgrQuicksnapMedia msgrQuicksnapMedia = msgrQuicksnapArchive.quicksnapMedia;
                // Media that fails the filter for the current mode, or that converts to null,
                // falls through to the error toast.
                if (MediaFilter.matches(msgrQuicksnapMedia, LazyMode.mediaMode)) {
                    CreativeItem creativeItem = QuicksnapMediaConverter.toCreativeItem(msgrQuicksnapMedia, msgrQuicksnapArchive.caption, this.flag);
                    if (creativeItem != null) {
                        QuicksnapArchiveComponent2 component = (QuicksnapArchiveComponent2) this.second;
                        Typeface typeface = QuicksnapArchiveComponent2.boldTypeface;
                        component.onSelect.invoke(creativeItem);
                        break;
                    }
                }
                ToastUtils.showErrorToast(UiFactory.contextOf(this.first));
                break;
            }
            case 6: {
                MsgrQuicksnapArchive msgrQuicksnapArchive2 = (MsgrQuicksnapArchive) obj;
                Preconditions2.checkNotNull(msgrQuicksnapArchive2);
                MsgrQuicksnapMedia msgrQuicksnapMedia2 = msgrQuicksnapArchive2.quicksnapMedia;
                // Leaving this labeled block early reaches the save-error toast; that happens for
                // filtered media, an unflagged video or an unparsable uri. Success breaks out of
                // the switch before the toast.
                mediaCheck:
                {
                    if (MediaFilter.matches(msgrQuicksnapMedia2, LazyMode.mediaMode)) {
                        MsgrQuicksnapMediaType msgrQuicksnapMediaType = msgrQuicksnapMedia2.type;
                        String str2;
                        if (msgrQuicksnapMediaType == MsgrQuicksnapMediaType.VIDEO) {
                            // Videos are only handled when the flag is set.
                            if (!this.flag) {
                                break mediaCheck;
                            }
                            str2 = msgrQuicksnapMedia2.videoUrl;
                            if (str2 == null) {
                                // A missing video url is replaced by an empty string before
                                // parsing.
                                str2 = "";
                            }
                        } else {
                            str2 = msgrQuicksnapMedia2.imageUrl;
                        }
                        Uri uri = null;
                        // Only SecurityException and UnsupportedOperationException are caught, and
                        // either one leaves uri null.
                        try {
                            uri = UriParser.parse(str2);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // An unparsable uri ends in the error toast below.
                        }
                        if (uri != null) {
                            QuicksnapArchiveComponent2 component = (QuicksnapArchiveComponent2) this.second;
                            Typeface typeface = QuicksnapArchiveComponent2.boldTypeface;
                            component.onAction.invoke(uri, msgrQuicksnapMediaType, msgrQuicksnapArchive2.caption);
                            break;
                        }
                    }
                }
                ToastUtils.showSaveError(UiFactory.contextOf(this.first));
                break;
            }
            case 7: {
                MsgrQuicksnapArchive msgrQuicksnapArchive3 = (MsgrQuicksnapArchive) obj;
                Preconditions2.checkNotNull(msgrQuicksnapArchive3);
                QuicksnapArchiveComponent2 component = (QuicksnapArchiveComponent2) this.second;
                Typeface typeface = QuicksnapArchiveComponent2.boldTypeface;
                fragmentHost = component.dataSource;
                // The viewer is shown only if the fragment manager has not saved its state, is not
                // destroyed and holds no fragment under the looked-up tag. This keeps a second
                // sheet from stacking and avoids a commit after the state is saved.
                if (!(fragmentHost.isStateSaved() || fragmentHost.isDestroyed() || fragmentHost.findFragmentByTag(StringTable5.lookupString(149)) != null)) {
                    fbUserSession = component.userSession;
                    String str = msgrQuicksnapArchive3.quicksnapMedia.timestamp;
                    // A null timestamp gives a null Long; the same string is parsed again for the
                    // view request below.
                    Long parsedTimestamp = str != null ? LongParser.parseLong(str) : null;
                    ArchiveStore archiveStore = component.archiveStore;
                    String pendingArchiveId = archiveStore.pendingArchiveId;
                    loadAction = null;
                    ReactionMutationRequest create = ReactionMutationRequest.create(null, parsedTimestamp, fbUserSession, pendingArchiveId);
                    LogSource logSource = LogSource.QUICKSNAP_ARCHIVE;
                    LogScreen logScreen = LogScreen.QUICKSNAP_ARCHIVE_AUDIENCE_SHEET;
                    // Two log calls run in order, one action and one view, each with its own
                    // request built from the same timestamp, session and pending archive id.
                    ReactionMutationService.logAction(null, null, logSource, logScreen, LogEntry.QUICKSNAP_ARCHIVE, fbUserSession, create);
                    ReactionMutationRequest viewRequest = ReactionMutationRequest.create(null, str != null ? LongParser.parseLong(str) : null, fbUserSession, archiveStore.pendingArchiveId);
                    ReactionMutationService.logView(null, null, logSource, logScreen, LogEntry.AUDIENCE_LIST, fbUserSession, viewRequest);
                    List list = msgrQuicksnapArchive3.audienceRecipients;
                    // The recipient list must be non-null; it is copied into an immutable list for
                    // the viewer.
                    Preconditions2.checkNotNullAt(list, 0);
                    copyOf = ImmutableList.copyOf((Iterable) list);
                    // An empty title gives an empty label; otherwise the label is the char
                    // sequence captured in the first field.
                    charSequence = !StringUtils.isEmpty(msgrQuicksnapArchive3.title) ? (CharSequence) this.first : "";
                    dispatchLambda7 = DispatchLambda7.create(component, msgrQuicksnapArchive3, 157);
                    presenceManager = (PresenceManager) ServiceLocator6.getService(114938);
                    z2 = this.flag;
                    Number number = msgrQuicksnapArchive3.cappedAudienceRecipientCount;
                    // A load action is passed only when the capped count exceeds the recipients
                    // already present, for example 50 against 20. With 20 against 20, or with no
                    // count, it stays null.
                    if (number != null && number.intValue() > msgrQuicksnapArchive3.audienceRecipients.size()) {
                        loadAction = new QuicksnapLoadAction(component, null, msgrQuicksnapArchive3, 17);
                    }
                    MsgrQuicksnapArchiveAudienceViewerComponent.show(fragmentHost, fbUserSession, presenceManager, copyOf, charSequence, dispatchLambda7, loadAction, z2);
                    break;
                }
                break;
            }
            case 8: {
                MsgrQuicksnapArchive msgrQuicksnapArchive4 = (MsgrQuicksnapArchive) obj;
                Preconditions2.checkNotNull(msgrQuicksnapArchive4);
                QuicksnapArchiveComponent2 component2 = (QuicksnapArchiveComponent2) this.second;
                Typeface typeface2 = QuicksnapArchiveComponent2.boldTypeface;
                fragmentHost = component2.dataSource;
                // Same guard as kind 7; kind 8 differs in deriving the label from the bubble and
                // the archive and in the dispatch code it passes.
                if (!(fragmentHost.isStateSaved() || fragmentHost.isDestroyed() || fragmentHost.findFragmentByTag(StringTable5.lookupString(149)) != null)) {
                    List list3 = msgrQuicksnapArchive4.audienceRecipients;
                    Preconditions2.checkNotNullAt(list3, 0);
                    copyOf = ImmutableList.copyOf((Iterable) list3);
                    fbUserSession = component2.userSession;
                    String str3 = msgrQuicksnapArchive4.quicksnapMedia.timestamp;
                    Long parsedTimestamp2 = str3 != null ? LongParser.parseLong(str3) : null;
                    ArchiveStore archiveStore2 = component2.archiveStore;
                    String pendingArchiveId2 = archiveStore2.pendingArchiveId;
                    loadAction = null;
                    ReactionMutationRequest create2 = ReactionMutationRequest.create(null, parsedTimestamp2, fbUserSession, pendingArchiveId2);
                    LogSource logSource2 = LogSource.QUICKSNAP_ARCHIVE;
                    LogScreen logScreen2 = LogScreen.QUICKSNAP_ARCHIVE_AUDIENCE_SHEET;
                    ReactionMutationService.logAction(null, null, logSource2, logScreen2, LogEntry.QUICKSNAP_ARCHIVE, fbUserSession, create2);
                    ReactionMutationRequest viewRequest2 = ReactionMutationRequest.create(null, str3 != null ? LongParser.parseLong(str3) : null, fbUserSession, archiveStore2.pendingArchiveId);
                    ReactionMutationService.logView(null, null, logSource2, logScreen2, LogEntry.AUDIENCE_LIST, fbUserSession, viewRequest2);
                    charSequence = !StringUtils.isEmpty(msgrQuicksnapArchive4.title) ? QuicksnapArchiveComponent2.audienceLabel((BubbleWrapper) this.first, msgrQuicksnapArchive4) : "";
                    dispatchLambda7 = DispatchLambda7.create(component2, msgrQuicksnapArchive4, 158);
                    presenceManager = (PresenceManager) ServiceLocator6.getService(114938);
                    z2 = this.flag;
                    Number number2 = msgrQuicksnapArchive4.cappedAudienceRecipientCount;
                    // As in kind 7, a counted total above the loaded recipients adds a load
                    // action.
                    if (number2 != null && number2.intValue() > msgrQuicksnapArchive4.audienceRecipients.size()) {
                        loadAction = new QuicksnapLoadAction(component2, null, msgrQuicksnapArchive4, 17);
                    }
                    MsgrQuicksnapArchiveAudienceViewerComponent.show(fragmentHost, fbUserSession, presenceManager, copyOf, charSequence, dispatchLambda7, loadAction, z2);
                    break;
                }
                break;
            }
            default: {
                // Binds a selectable option: its selected state and two alpha animations go to the
                // runner, and then a click binder is dispatched alongside an array of the option's
                // label and payload. The click binder uses ClickBinder's view-binding branch.
                ActionRunner6 runner = ViewHelpers3.checkViewHolder(obj);
                SelectableOptionState option = (SelectableOptionState) this.second;
                Object[] objArr = new Object[]{option.label, option.payload};
                BindingLambda.dispatchLambda(runner, option, GraphQlUtil.boxBoolean(option.selected), 2);
                ProgressBinding.launch(option.primaryAlpha, runner, 17);
                ProgressBinding.launch(option.secondaryAlpha, runner, 18);
                // The flag becomes the click binder's enabled switch, so with the flag unset the
                // option's view loses its click listener.
                runner.dispatch(new ClickBinder(2, option, this.flag), objArr);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 7 with the flag set, storing the label text in the first field and the component
     * in the second.
     */
    public QuicksnapArchiveCallback(QuicksnapArchiveComponent2 component, CharSequence charSequence) {
        super(1);
        this.kind = 7;
        this.second = component;
        this.first = charSequence;
        this.flag = true;
    }
}
