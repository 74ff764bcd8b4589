/*
 * A one-argument callback that switches on kind, with target, payload and flag meaning different
 * things in each case. Kind 0 handles an emoji picked in the quick emoji picker: it records use
 * and position as the config asks, logs the choice, and notifies the listeners. Kind 1 reports a
 * finished load, kind 2 shows a media save result, kind 3 parses stickers on montage cards and
 * updates them, kind 4 dispatches one of two objects, and kind 5 picks a preview. Any other kind
 * logs a quick follow-up choice. Kind 5 returns preview or payload; the rest return Unit.INSTANCE.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.media.viewer.gridview.MediaGridViewFragment;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.ui.emoji.model.Emoji;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickActionLambda extends LambdaBase implements Function1 {
    /**
     * Values 0 through 5 select the numbered cases; any other value runs the quick follow-up
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public QuickActionLambda(int kind, Object payload, Object target, boolean flag) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object arg) {
        Object arg2 = arg;
        switch (kind) {
            case 0:
                ReactionItem reactionItem = (ReactionItem) arg2;
                Preconditions2.checkNotNull(reactionItem);
                QuickEmojiPickerController qep = (QuickEmojiPickerController) target;
                StorageJNI options = qep.config;
                if (options.trackRecentEmoji) {
                    EmojiDataRepository repository = qep.emojiDataRepository;
                    // A missing repository throws only when recent-emoji tracking is on. A
                    // reaction without an emoji skips the recording but continues.
                    if (repository != null) {
                        FbUserSession fbUserSession = qep.session;
                        Emoji emoji = reactionItem.emoji;
                        if (emoji != null) {
                            EmojiDataRepository.recordEmojiUse(fbUserSession, emoji);
                        }
                    } else {
                        Preconditions2.throwUninitializedProperty("emojiDataRepository");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                // payload holds the reaction compared against, and the argument is the one
                // selected. Null logging names are logged as "none".
                String reactionText = ((ReactionItem) payload).emojiText;
                String reactionString = Emoji.toLoggingName(reactionText);
                if (reactionString == null) {
                    reactionString = "none";
                }
                String selectedString = Emoji.toLoggingName(reactionItem.emojiText);
                if (selectedString == null) {
                    selectedString = "none";
                }
                EmojiPickerEventListener eventListener = qep.eventListener;
                if (eventListener != null) {
                    boolean flagValue = flag;
                    DefaultEmojiPickerEventListener defaultListener = (DefaultEmojiPickerEventListener) eventListener;
                    // The null check on the payload text runs only when an event listener exists.
                    Preconditions2.checkNotNull(reactionText);
                    defaultListener.logger.onEmojiSelected(reactionText, reactionString, selectedString, flagValue);
                }
                if (options.trackEmojiPosition) {
                    Emoji emoji2 = reactionItem.emoji;
                    if (emoji2 != null) {
                        EmojiDataRepository positionRepository = qep.emojiDataRepository;
                        if (positionRepository != null) {
                            // The emoji's position is read from the repository's emoji store and
                            // passed to updateEmojiPosition. The repository field is read again
                            // before the update and must still be set, or the code throws.
                            int position = ExecutorHolder4.getEmojiStore(positionRepository.emojiStoreProvider).getEmojiPosition(emoji2);
                            EmojiDataRepository updateRepository = qep.emojiDataRepository;
                            if (updateRepository != null) {
                                updateRepository.updateEmojiPosition(qep.session, position);
                            } else {
                                Preconditions2.throwUninitializedProperty("emojiDataRepository");
                                throw ExceptionFactory.createAndThrow();
                            }
                        } else {
                            Preconditions2.throwUninitializedProperty("emojiDataRepository");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
                QuickEmojiPickerListener quickEmojiPickerListener = qep.pickerListener;
                if (quickEmojiPickerListener != null) {
                    // flag is passed both to toPickedEmoji and to the logger above, so both see
                    // the same value.
                    quickEmojiPickerListener.onEmojiPicked(reactionItem.toPickedEmoji(flag));
                }
                // Selection is reported as finished only after the picked emoji has been delivered
                // to the picker listener.
                if (options.notifyOnSelection) {
                    SelectionCallback selectionCallback = qep.selectionCallback;
                    if (selectionCallback != null) {
                        selectionCallback.onSelectionFinished();
                    }
                }
                break;
            case 1:
                // The listener hears of a finished load only when flag is set and payload is
                // anything other than ToggleStyle.LOADING.
                if (flag && !Preconditions2.areEqual(payload, ToggleStyle.LOADING)) {
                    ((ContentLoadController) target).listener.onLoaded();
                }
                break;
            case 2:
                Map map_result = (Map) arg2;
                Preconditions2.checkNotNull(map_result);
                // When flag is false, the save result is ignored.
                if (flag) {
                    MediaGridViewFragment this_f;
                    MediaSaveResult result_detail;
                    // Only the exact string "false" under "save result" counts as a failure. A
                    // missing entry or any other value is treated as success.
                    if ("false".equals(map_result.get("save result"))) {
                        this_f = (MediaGridViewFragment) target;
                        result_detail = MediaSaveFailure.INSTANCE;
                    } else {
                        int savedIndex = DrawableFactory.toInt(payload);
                        this_f = (MediaGridViewFragment) target;
                        AbstractCollection items = this_f.mediaMessageItems;
                        if (items == null) {
                            Preconditions2.throwUninitializedProperty("mediaMessageItems");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The success result stores the index taken from payload and the current
                        // item count as the total, for example index 2 of 5 items.
                        int size = items.size();
                        MediaSaveSuccess success = new MediaSaveSuccess();
                        result_detail = success;
                        success.savedIndex = savedIndex;
                        success.totalCount = size;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    MediaGridViewFragment.showSaveResult(result_detail, this_f);
                }
                break;
            case 3:
                ImmutableList cards = (ImmutableList) arg2;
                Preconditions2.checkNotNull(cards);
                Iterator it = cards.iterator();
                // Every card is parsed for stickers before the whole list goes to the updater.
                while (it.hasNext()) {
                    MontageCard card = (MontageCard) it.next();
                    MontageStickerParser montageStickerParser = ((ThreadMessageSyncer) target).stickerParser;
                    FbUserSession fbUserSession2 = (FbUserSession) payload;
                    Preconditions2.checkNotNullItem(card);
                    montageStickerParser.parse(fbUserSession2, card);
                }
                MontageCardUpdater cardUpdater = ((ThreadMessageSyncer) target).cardUpdater;
                // The update time comes from the sync state of the session in payload, not from
                // the clock.
                long now_ms = ((SyncStateProvider) ServiceLocator7.get(((ThreadMessageSyncer) target).syncStateProvider)).getState((FbUserSession) payload).timestampMs;
                cardUpdater.update(ThreadSyncState2.NEXT, cards, now_ms, flag);
                break;
            case 4:
                // flag chooses what is dispatched: payload when set, target otherwise.
                ResultWrapper.dispatch(flag ? payload : target);
                break;
            case 5:
                PreviewData preview = (PreviewData) arg2;
                Preconditions2.checkNotNull(preview);
                List urls = (List) target;
                boolean hasUrls = !urls.isEmpty();
                List previewUrls = preview.urls;
                // The preview is returned only when target is non-empty and is the same list
                // instance as preview.urls. A different list with equal contents still returns
                // payload.
                if (hasUrls && urls == previewUrls) {
                    return preview;
                }
                return payload;
            default:
                boolean custom = CollectionFactory.unboxBoolean(arg2);
                // The argument picks custom or canned, and flag adds the GROUP_ prefix. For
                // example, custom true with flag false gives QUICK_FOLLOW_UP_CUSTOM_SELECTED.
                String eventName = !custom ? flag ? "GROUP_QUICK_FOLLOW_UP_CANNED_SELECTED" : "QUICK_FOLLOW_UP_CANNED_SELECTED" : flag ? "GROUP_QUICK_FOLLOW_UP_CUSTOM_SELECTED" : "QUICK_FOLLOW_UP_CUSTOM_SELECTED";
                // payload is an optional cancel listener, and it is cancelled before the event is
                // logged.
                if (((CancelListener7) payload) != null) ((CancelListener7) payload).onCancel();
                CallEventLogger logger = InternalHelpers.getCallEventLogger(((QuickFollowUpController) target).injector);
                CallEventRecorder.getInstance().logEvent(logger.loggingContext, eventName);
                break;
        }
        return Unit.INSTANCE;
    }
}
