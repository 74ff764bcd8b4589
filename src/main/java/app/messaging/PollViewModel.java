/*
 * Builds the view model for a poll sticker on a story card. It pulls the poll and sticker nodes
 * out of the card, creates a sticker renderer sized to the card, and works out the viewer's vote
 * before wrapping everything in a PollOverlayState. A missing node, id, view, resources object or
 * card actions aborts construction with the exception built by CollectionFactory.illegalState. The
 * controller must already have its overlay view and resources set before this runs.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.util.Size;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.forked.model.viewer.ViewerPollVoteInfo;

public final class PollViewModel {
    public final PollOverlayState state;
    public final StickerRenderer renderer;
    public final String text;
    public final PollStickerOverlayController controller;

    public PollViewModel(FbUserSession fbUserSession, PollStickerOverlayController pollStickerOverlayController, PollVoteStore pollVoteStore, MontageCard montageCard) {
        Size size;
        ViewerPollVoteInfo voteInfo;
        // The vote store argument is checked first and is later handed to the overlay state; it is
        // a different object from the store resolved through the session further down.
        Preconditions2.checkNotNullParam(pollVoteStore);
        this.controller = pollStickerOverlayController;
        GraphQLTreeHolder treeHolder = PollTreeExtractor.extract(montageCard);
        GraphQlTreeType pollNode = treeHolder.getPollNode();
        if (pollNode == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // The poll id becomes text, and it is also the key used later to look up a stored vote.
        String pollId = pollNode.getId();
        if (pollId == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        this.text = pollId;
        OverlayKey overlayKey = PollStickerOverlayController.OVERLAY_KEY;
        if (pollStickerOverlayController.overlayView == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        StoryCardActions cardActions = montageCard.getCardActions();
        if (cardActions == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // Width and height both come from the card's actions, so a card without actions cannot be
        // rendered; for example, actions of 1080 by 1920 give the renderer a Size of 1080x1920.
        int width = cardActions.width;
        StoryCardActions cardActions2 = montageCard.getCardActions();
        if (cardActions2 == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        int height = cardActions2.height;
        size = new Size(width, height);
        ExperimentConfig config = MobileConfigProvider.get();
        View view = pollStickerOverlayController.overlayView;
        if (view == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        Resources resources = pollStickerOverlayController.resources;
        if (resources == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // The factory path runs only when the controller has no overlay size and the config
        // boolean is false; otherwise the renderer is built from the view's context and the
        // controller's overlay size.
        if (pollStickerOverlayController.overlaySize == null && !CoroutineUtils.getBoolean(config, 72339996728496568L)) {
            StickerRendererFactory factory = (StickerRendererFactory) ServiceLocator7.resolve(pollStickerOverlayController.viewerProvider);
            GraphQlTreeType stickerNode = treeHolder.getStickerNode();
            if (stickerNode == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            // The last argument is twice the dimension resource, so 8 px becomes 16.
            this.renderer = factory.create(size, view, fbUserSession, stickerNode, resources.getDimensionPixelSize(2132410414) * 2);
        } else {
            // This branch calls ensureInitialized on the viewer provider instead of resolving the
            // factory, then uses the static create method.
            ServiceLocator7.ensureInitialized(pollStickerOverlayController.viewerProvider);
            Context context = view.getContext();
            GraphQlTreeType stickerNode2 = treeHolder.getStickerNode();
            if (stickerNode2 == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            this.renderer = StickerRendererFactory.createWithContext(context, size, pollStickerOverlayController.overlaySize, fbUserSession, stickerNode2, resources.getDimensionPixelSize(2132410414) * 2);
        }
        String overlayId = treeHolder.getOverlayId();
        if (overlayId == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // The vote store is resolved per session, and its votes map is keyed by poll id.
        ConsumptionRepositoryProvider voteStoreProvider = MessagingUtils.createItemHolder(fbUserSession, 149306);
        String id = pollNode.getId();
        if (id == null) {
            ViewerPollHolder viewerPollHolder = new ViewerPollHolder();
            viewerPollHolder.pollId = "";
            viewerPollHolder.selectedIndex = -1;
            voteInfo = new ViewerPollVoteInfo(viewerPollHolder);
        } else if (pollNode.getBooleanValue(-282985720) && ((PollVoteStore) voteStoreProvider.get()).votes.containsKey(id)) {
            voteInfo = ((PollVoteStore) voteStoreProvider.get()).getVoteInfo(id);
        } else {
            ViewerPollHolder viewerPollHolder2 = new ViewerPollHolder();
            viewerPollHolder2.pollId = id;
            // Otherwise the selection comes from the node. With the flag unset, an int field of 2
            // gives selectedIndex 2. With the flag set but no stored vote, it is -1.
            viewerPollHolder2.selectedIndex = !pollNode.getBooleanValue(-282985720) ? pollNode.getIntValue(1760627594) : -1;
            voteInfo = new ViewerPollVoteInfo(viewerPollHolder2);
        }
        // The state receives this model, so every other field is assigned before this last step
        // and the state sees them already set.
        this.state = new PollOverlayState(pollNode, voteInfo, this, pollVoteStore, montageCard, overlayId, treeHolder.getBooleanValue(-1456068130));
    }
}
