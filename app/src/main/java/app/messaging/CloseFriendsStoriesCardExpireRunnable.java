/*
 * Deferred step that calls expire on the held MutableStateHolder2 card each time it runs. It keeps
 * no state of its own.
 */
package app.messaging;

public final class CloseFriendsStoriesCardExpireRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsStoriesCardComponent$render$3$expire$1";
   public final MutableStateHolder2 card;

   public CloseFriendsStoriesCardExpireRunnable(MutableStateHolder2 card) {
      this.card = card;
   }

   @Override
   public final void run() {
      this.card.expire();
   }
}
