/*
 * Finishes a ContextSwitcher request once the context information arrives. A complete result whose
 * context id is empty or matches the pending consent's context is applied to the shared session
 * state, listeners are notified and the switch completes. Any other result fails the switch under
 * expectedContextId.
 */
package app.messaging;

public final class ContextFetchCallback implements ResultCallback16 {
    public final ContextSwitcher owner;
    public final String expectedContextId;
    public final String contextType;

    public ContextFetchCallback(ContextSwitcher contextSwitcher, String str, String str2) {
        this.owner = contextSwitcher;
        this.expectedContextId = str;
        this.contextType = str2;
    }

    @Override
    public void onFailure(Throwable th) {
        Preconditions2.checkNotNullArgument(th);
        ContextSwitcher.fail(this.owner, this.expectedContextId, th);
    }

    @Override
    public void onResult(FetchResult2 result) {
        String str;
        ContextInfo contextInfo;
        // The result, its context id and its context info must all be non-null. If any is missing,
        // the switch fails with the fetch error.
        if (result != null && (str = result.contextId) != null && (contextInfo = result.contextInfo) != null) {
            ContextSwitcher contextSwitcher = this.owner;
            GameSessionState sessionState = contextSwitcher.sessionState;
            ConsentRequest consentRequest = sessionState.pendingConsent;
            String str2 = consentRequest != null ? consentRequest.contextId : null;
            // For example, with a pending consent for context A, a result id of A is accepted and
            // B is rejected. An empty id is always accepted, and with no pending consent only an
            // empty id passes.
            if (str.length() == 0 || str.equals(str2)) {
                // The state is written before listeners are notified and the switch completes, so
                // both see the new context.
                sessionState.contextInfo = contextInfo;
                GameSessionState.applyResult(sessionState, result);
                ((ContextChangeNotifier) contextSwitcher.notifierProvider.get()).notifyListener(contextSwitcher.contextListener);
                sessionState.setContextType(this.contextType);
                ContextSwitcher.complete(contextSwitcher, contextSwitcher.buildResult(), this.expectedContextId);
                return;
            }
            ContextSwitcher.fail(contextSwitcher, this.expectedContextId, CoroutineUtils.newException("The provided context is not a valid context for the current game"));
            return;
        }
        ContextSwitcher.fail(this.owner, this.expectedContextId, CoroutineUtils.newException("Failed to fetch context information"));
    }
}
