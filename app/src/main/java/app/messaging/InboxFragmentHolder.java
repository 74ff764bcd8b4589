/*
 * Holds the MessagingFragment that InboxSearchBarCallback sends search bar taps to.
 */
package app.messaging;

public final class InboxFragmentHolder {
   public final MessagingFragment fragment;

   public InboxFragmentHolder(MessagingFragment fragment) {
      this.fragment = fragment;
   }
}
