/*
 * Thread and card coordination contract: opening, closing and pausing threads; card lifecycle
 * events keyed by a CardEvent or thread id; composer launches; navigation; and opening reactions.
 * Every member is abstract with no default, and callbacks are passed as Kotlin Function0 or
 * Function1 values.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ThreadRepository2 {
    void openThread(String threadId);
    void closeThread(String threadId);
    void pauseThread();

    void onCardOpened(CardEvent card);
    void onCardClosed();
    void onCardTapped(String threadId);
    void onCardShown(String threadId);
    void onCardHidden(String threadId);
    void onCardUpdated(CardEvent card, String status, String threadId);

    /**
     * Takes a Function0 completion callback and a Function1 navigation callback, while composeOnce
     * takes the same event, options and force flag without any callbacks.
     */
    void composeWithOptions(
            ComposerEvent2 event,
            ComposerOptions options,
            Function0 onComplete,
            Function1 onNavigated,
            boolean force
    );

    void composeOnce(ComposerEvent2 event, ComposerOptions options, boolean force);

    /**
     * navigate, navigateAsync and navigateAndWait share one parameter list and all return a
     * NavigationResult, so their signatures alone do not tell them apart.
     */
    NavigationResult navigate(
            CardEvent card,
            NavigationOrigin origin,
            PlayerOriginHolder2 origins,
            Long index,
            String maxLength,
            int page,
            int tab
    );

    NavigationResult navigateAsync(
            CardEvent card,
            NavigationOrigin origin,
            PlayerOriginHolder2 origins,
            Long index,
            String maxLength,
            int page,
            int tab
    );

    NavigationResult navigateAndWait(
            CardEvent card,
            NavigationOrigin origin,
            PlayerOriginHolder2 origins,
            Long index,
            String maxLength,
            int page,
            int tab
    );

    void onCardAttached(String threadId);
    void onCardFinished(String reason);
    void onCardCancelled(ComposerEvent2 event);
    void clearCards();
    void refreshCards();
    void dismissCards();
    void resetCards();
    boolean hasCard(CardEvent card);
    void onIntLongString(IntLongStringHolder2 holder, List items);

    void navigateWithCallback(
            AudienceType3 audience,
            ComposerEvent2 event,
            Function0 onResult
    );

    /**
     * Adds a second Function0 alongside the primary one, which navigateWithCallback lacks.
     */
    void navigateWithFallback(
            AudienceType3 audience,
            ComposerEvent2 event,
            Function0 onPrimary,
            Function0 onFallback
    );

    /**
     * Takes twelve arguments. Its thread id is a Long, unlike the String thread ids elsewhere in
     * this interface, and it ends with force and suppressed flags.
     */
    void openReaction(
            ReactionSurface surface,
            ReactionContext context,
            Long threadId,
            String reactionName,
            String reactionKey,
            String maxLength,
            String targetId,
            List actions,
            int page,
            int tab,
            boolean force,
            boolean suppressed
    );

    void placeholder(PlaceholderRowItem item);

    void onThreadKey(ThreadKey threadKey);

    void onCardDragged(PlaceholderRowItem item);

    void onCardClicked(
            PlaceholderRowItem item,
            Function1 onDone
    );

    void onCardAction(
            String action,
            String subject,
            String title,
            Map extras,
            Function1 onDone,
            ResultHandler resultHandler
    );
}
