/*
 * When a suggestion is selected, checks the fragment's lifecycle state, requires a user session,
 * and updates a badge with the parsed request id, the row index and a source mapped from the
 * current tab state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SuggestionSendListener implements SelectionListener2 {
   public final PeopleTabFragment state;
   public final CombinedState source;

   public SuggestionSendListener(PeopleTabFragment state, CombinedState source) {
      this.state = state;
      this.source = source;
   }

   @Override
   public void onSelect(SelectionEvent event, int index) {
      PeopleTabFragment fragment = state;
      ServiceLocator.ensureOpen(fragment.lifecycleState);
      FbUserSession session = fragment.userSession;
      if (session == null) {
         CoroutineUtils.throwSessionMissing();
         throw ExceptionFactory.createAndThrow();
      }
      // requestId must be a decimal long; any other text makes Long.parseLong throw
      // NumberFormatException.
      long requestId = Long.parseLong(event.requestId);
      TabState tabState = source.stateValue;
      BadgeUpdater.updateBadge(session, SourceMapper.mapSource(SourceMapper.sourceName(tabState)), null, requestId, index);
   }
}
