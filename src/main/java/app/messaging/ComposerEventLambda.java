/*
 * One Function1 whose behaviour is chosen by caseIndex, with the untyped fields cast to different
 * types in each branch. A non-zero caseIndex handles a composer event holder. Sticker clicks are
 * logged, recorded on the thread view model and reported to an optional listener, and then every
 * event goes to the event listener. A zero caseIndex packs its argument and captured archive and
 * reaction-detail state into an Object array, which it returns instead of Unit.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposerEventLambda extends LambdaBase implements Function1 {
  public final int caseIndex;

  public final Object threadState;

  public final Object stickerRef;

  public final boolean shouldNotify;

  public final int surfaceId;

  public final Object eventListener;

  public ComposerEventLambda(Object stickerRef, Object threadState, Object eventListener, int surfaceId, int caseIndex, boolean shouldNotify) {
    super(1);
    this.caseIndex = caseIndex;
    this.threadState = threadState;
    this.stickerRef = stickerRef;
    this.shouldNotify = shouldNotify;
    this.surfaceId = surfaceId;
    this.eventListener = eventListener;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any non-zero caseIndex takes the composer-event branch, and only zero builds the array.
    if (this.caseIndex != 0) {
      ComposerEventHolder holder = (ComposerEventHolder) obj;
      Preconditions2.checkNotNull(holder);
      ComposerEvent event = holder.getEvent();
      if (event instanceof StickerClickEvent) {
        // In this branch threadState is the sticker host and stickerRef is the clicked item
        // holder.
        StickerSendHost threadViewData = (StickerSendHost) this.threadState;
        ImpressionLogger2 impressionLogger2 = threadViewData.titleProvider;
        ItemHolder2 itemHolder2 = (ItemHolder2) this.stickerRef;
        LogSurface surface = LogSurface.MESSAGE_THREAD;
        ThreadKey threadKey = threadViewData.threadKey;
        // The log call takes the thread's canonical id and whether it is a regular thread, along
        // with the captured surface id and notify flag.
        impressionLogger2.logStickerClick(surface, itemHolder2, this.surfaceId, threadKey.getCanonicalId(), this.shouldNotify, threadKey.isRegularThread());
        threadViewData.threadViewModel.recordSticker(((StickerClickEvent) event).sticker);
        ComposerStateRef composerStateRef = threadViewData.listener;
        // The listener is optional, and a null one skips only this notification.
        if (composerStateRef != null) {
          composerStateRef.onStickerClicked();
        }
      }
      ((EmojiTarget) this.eventListener).dispatch(event);
      return Unit.INSTANCE;
    }
    // This branch requires a non-null argument, which becomes element 0 of the result.
    Preconditions2.checkParameterIsNotNull(obj, 0);
    MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) this.eventListener;
    PresenceManager presenceManager = (PresenceManager) this.stickerRef;
    ReactionDetailState state = (ReactionDetailState) this.threadState;
    long defaultMessageId = ReactionDetailState.DEFAULT_MESSAGE_ID;
    // Returns a 16-element array: the argument, the archive's mutation id and media id, the boxed
    // flag and surface id, the presence manager, then ten values from the reaction-detail state in
    // a fixed order.
    return new Object[]{obj, archive.clientMutationId, archive.quicksnapMedia.id, Boolean.valueOf(this.shouldNotify), Integer.valueOf(this.surfaceId), presenceManager, state.message, state.viewerKey, state.colorScheme, state.session, state.reactions, state.isGroup, state.isExpanded, state.onReactionClick, state.onUserClick, state.onItemAction};
  }
}
