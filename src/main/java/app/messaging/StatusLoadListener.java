/*
 * Reacts to change notifications by reloading status search results for the query held in
 * StatusSearchState. onChanged checks the set against up to three keys in a fixed order and starts
 * at most one load: a plain status load, a typeahead load gated by an AI config, or a filtered
 * load. Each load gets a StatusResultCallback built with the state, a default hash and a mode
 * number. The state's param must be set before any notification arrives, or the
 * uninitialized-field path throws.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class StatusLoadListener implements ChangedListener {
  public final StatusSearchState state;

  public StatusLoadListener(StatusSearchState statusState) {
    state = statusState;
  }

  @Override
  public void onChanged(java.util.Set set) {
    // A null set is rejected.
    Preconditions2.checkNotNullArgument(set, 0);
    StatusSearchState statusState = state;
    SearchParams param = statusState.param;
    // param is read before any key is checked, so an unset param throws even for notifications
    // that match no key.
    if (param == null) {
      Preconditions2.throwUninitialized("param");
      throw ExceptionFactory.createAndThrow();
    }
    String paramText = param.query;
    // The first key takes precedence: when it is present, only the plain status load runs.
    if (set.contains(StringTable4.getString(453))) {
      ServiceLocator7.ensureOpen(statusState.searchServiceKey);
      int hash = ComposeHelpers.defaultHashCode();
      SearchParams paramValue = statusState.param;
      Integer nullValue = null;
      if (paramValue == null) {
        Preconditions2.throwUninitialized("param");
        throw ExceptionFactory.createAndThrow();
      }
      int paramInt = paramValue.limit;
      ServiceLocator7.ensureOpen(statusState.searchServiceKey);
      FbUserSession session = statusState.session;
      ServiceLocator7.ensureOpen(statusState.configKey);
      SearchExecutorHolder searchExecutor = (SearchExecutorHolder) ServiceLocator7.resolve(statusState.searchExecutorKey);
      MetaAiGating gating = (MetaAiGating) ViewHelpers3.get(statusState.gatingKey);
      Preconditions2.checkNotNullArgument(session, 0);
      // When the gating check is enabled the limit is passed as null; otherwise param.limit is
      // passed, for example a limit of 20 with gating off sends 20.
      Integer result = !gating.isEnabled(session) ? Integer.valueOf(paramInt) : nullValue;
      StatusResultCallback callback = new StatusResultCallback(statusState, hash, 5);
      searchExecutor.loadStatus(new StatusCallbackAdapter(1, statusState, callback, false), result, paramText);
      return;
    }
    // When this key is present but typeahead is disabled for the session, nothing loads, even if
    // the filtered key is also in the set.
    if (set.contains(StringTable4.getString(291))) {
      if (ArgChecker.getAiConfig(statusState.aiConfigKey).isTypeaheadEnabled(statusState.session)) {
        ServiceLocator7.ensureOpen(statusState.searchServiceKey);
        int hash = ComposeHelpers.defaultHashCode();
        SearchParams paramValue = statusState.param;
        if (paramValue == null) {
          Preconditions2.throwUninitialized("param");
          throw ExceptionFactory.createAndThrow();
        }
        int paramInt = paramValue.limit;
        ServiceLocator7.ensureOpen(statusState.searchServiceKey);
        ServiceLocator7.ensureOpen(statusState.configKey);
        SearchExecutorHolder searchExecutor = (SearchExecutorHolder) ServiceLocator7.resolve(statusState.searchExecutorKey);
        Integer paramBoxed = paramInt;
        MailboxCallback mailboxCallback = MailboxCallback.create(statusState, new StatusResultCallback(statusState, hash, 6), 28);
        MailboxApiHandle handle = CoroutineUtils.getMailboxHandle(searchExecutor, 0);
        // The typeahead load builds its request directly: it creates a future on the handle,
        // registers the callback under a request id, and tracks the dispatched task under that id.
        MailboxFutureImpl future = CancellableTask.newFuture(handle);
        int requestId = CancellableTask.register(mailboxCallback, future, "loadMetaAITypeaheadStatusForQuery");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(future, handle, new MailboxRequestTask(searchExecutor, future, paramBoxed, paramText, requestId, 6)), requestId);
        return;
      }
    } else if (set.contains("load_status_for_filtered_query")) {
      ServiceLocator7.ensureOpen(statusState.searchServiceKey);
      int hash = ComposeHelpers.defaultHashCode();
      SearchParams paramValue = statusState.param;
      if (paramValue == null) {
        Preconditions2.throwUninitialized("param");
        throw ExceptionFactory.createAndThrow();
      }
      int paramInt = paramValue.limit;
      ServiceLocator7.ensureOpen(statusState.searchServiceKey);
      ServiceLocator7.ensureOpen(statusState.configKey);
      SearchExecutorHolder searchExecutor = (SearchExecutorHolder) ServiceLocator7.resolve(statusState.searchExecutorKey);
      Integer paramBoxed = paramInt;
      // A null filter is sent as an empty string.
      String filter = statusState.filter;
      String filterText = filter == null ? "" : filter;
      searchExecutor.loadFilteredStatus(MailboxCallback.create(statusState, new StatusResultCallback(statusState, hash, 4), 27), paramBoxed, paramText, filterText);
      return;
    }
  }

  /**
   * Changes that come with a payload are ignored.
   */
  @Override
  public void onChangedWithPayload(java.util.Set set, Map map) {
  }
}
