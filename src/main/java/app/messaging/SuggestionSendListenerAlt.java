/*
 * When a suggestion is selected, reads the lifecycle state and user session from a
 * PeopleTabFragmentModel, throws if the session is missing, and updates a badge with the parsed
 * request id, row index and mapped tab source. The constructor takes source before state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SuggestionSendListenerAlt implements SelectionListener2 {
   public final PeopleTabFragmentModel state;
   public final CombinedState source;

   public SuggestionSendListenerAlt(CombinedState source, PeopleTabFragmentModel state) {
      this.state = state;
      this.source = source;
   }

   @Override
   public void onSelect(SelectionEvent event, int index) {
      PeopleTabFragmentModel model = state;
      ServiceLocator.ensureOpen(model.lifecycleState);
      FbUserSession session = model.userSession;
      if (session == null) {
         CoroutineUtils.throwSessionMissing();
         throw ExceptionFactory.createAndThrow();
      }
      // stateValue is read at selection time, so the badge uses the tab state current when the row
      // is selected.
      long requestId = Long.parseLong(event.requestId);
      TabState tabState = source.stateValue;
      BadgeUpdater.updateBadge(session, SourceMapper.mapSource(SourceMapper.sourceName(tabState)), null, requestId, index);
   }
}
