/*
 * Sends a reaction to the currently shown close-friends story and then marks it seen. Nothing
 * happens while either blocking flag is set or while the card id or the story id is missing. Unit
 * is returned in every case.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryReactionSender extends LambdaBase implements Function0 {
    public final boolean isPrivacyNuxInteractionBlocked;
    public final boolean isReactionInputBlocked;
    public final String currentStoryCardId;
    public final String currentStoryId;
    public final CloseFriendsStoryCard closeFriendsStoryCard;
    public final ItemListener defaultReactionSelection;
    public final Function0 markCurrentStorySeen;

    public StoryReactionSender(ItemListener defaultReactionSelection, 
                              CloseFriendsStoryCard closeFriendsStoryCard,
                              String currentStoryCardId,
                              String currentStoryId,
                              Function0 markCurrentStorySeen,
                              boolean isPrivacyNuxInteractionBlocked,
                              boolean isReactionInputBlocked) {
        super(0);
        this.isPrivacyNuxInteractionBlocked = isPrivacyNuxInteractionBlocked;
        this.isReactionInputBlocked = isReactionInputBlocked;
        this.currentStoryCardId = currentStoryCardId;
        this.currentStoryId = currentStoryId;
        this.closeFriendsStoryCard = closeFriendsStoryCard;
        this.defaultReactionSelection = defaultReactionSelection;
        this.markCurrentStorySeen = markCurrentStorySeen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        if (this.isPrivacyNuxInteractionBlocked || this.isReactionInputBlocked) {
            return Unit.INSTANCE;
        }

        String cardId = this.currentStoryCardId;
        String storyId = this.currentStoryId;
        
        if (cardId != null && storyId != null) {
            CloseFriendsStoryCard closeFriendsCard = this.closeFriendsStoryCard;
            
            // This hook is optional; a null callback is skipped, not treated as an error.
            Function1 onStoryShown = closeFriendsCard.onStoryShown;
            if (onStoryShown != null) {
                onStoryShown.invoke(cardId);
            }
            
            // A reaction stored for this story wins; otherwise the captured default is used, so
            // selectedReaction is null here only if the default is.
            ItemListener selectedReaction = (ItemListener) closeFriendsCard.mediaMap.get(storyId);
            if (selectedReaction == null) {
                selectedReaction = this.defaultReactionSelection;
            }
            
            closeFriendsCard.avatarFactory.invoke(storyId, selectedReaction);
            
            String emoji = "\u2764";  // heart
            // Only an EmojiReaction supplies its own emoji; any other selection, including a
            // non-emoji default, sends the fallback.
            if (selectedReaction instanceof EmojiReaction) {
                emoji = ((EmojiReaction) selectedReaction).emoji;
            }
            
            CloseFriendsStoryCard outerCard = this.closeFriendsStoryCard;
            ReactionSender.sendStoryReaction(outerCard.userSession, outerCard.storyViewState, 
                                            cardId, storyId, emoji);
            
            // Runs only after the reaction is sent, so a blocked or incomplete call leaves the
            // story unmarked.
            this.markCurrentStorySeen.invoke();
        }
        
        return Unit.INSTANCE;
    }
}
