/*
 * Routes the outcome of an asynchronous request into consent state, and the constructor's kind
 * picks one of two behaviours. With kind 0 the target is a ConsentTarget whose result receives a
 * boolean: false on failure, or on success the dismissible or shareable flag read from the
 * returned ActionHolder29. With any other kind the target is a ConsentHolder: failures are
 * ignored, and success resets its store and writes primary under ConsentStore.KEY.
 */
package app.messaging;

public final class ConsentResultCallback extends ResultCallback9 {
    public final int kind;
    public final boolean primary;  // when kind is 0, selects the dismiss holder over the share holder
    public final Object target;   // ConsentTarget when kind is 0, else ConsentHolder

    public ConsentResultCallback(int kind, Object target, boolean primary) {
        super();
        this.kind = kind;
        this.primary = primary;
        this.target = target;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Only kind 0 reports failures; for other kinds a failure leaves the store and its flag
        // untouched.
        if (this.kind == 0) {
            ProviderFactory.deliverBoolean(false, ((ConsentTarget) this.target).result);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // For non-zero kinds the success value is ignored, and primary is the boolean written to
        // the store, after the reset with 0L.
        if (this.kind != 0) {
            ConsentHolder consentHolder = (ConsentHolder) this.target;
            boolean bool = primary;
            ConsentStore store = consentHolder.store;
            ConsentStore.reset(store, 0L);
            ProviderFactory.setFlag(ServiceLocator7.resolveProvider(store.provider), ConsentStore.KEY, bool);
            return;
        }
        ActionHolder29 actionHolder = (ActionHolder29) obj;
        boolean result;
        if (this.primary) {
            // A null action holder, or a null dismiss or share holder, yields false rather than an
            // exception.
            if (actionHolder == null) {
                result = false;
            } else {
                DismissHolder dismissHolder = actionHolder.getDismiss();
                if (dismissHolder == null) {
                    result = false;
                } else {
                    boolean isDismissible = dismissHolder.isDismissible();
                    result = ProviderFactory.toBoolean(isDismissible);
                }
            }
        } else {
            if (actionHolder == null) {
                result = false;
            } else {
                ShareHolder shareHolder = actionHolder.getShare();
                if (shareHolder == null) {
                    result = false;
                } else {
                    boolean isShareable = shareHolder.isShareable();
                    result = ProviderFactory.toBoolean(isShareable);
                }
            }
        }
        ProviderFactory.deliverBoolean(result, ((ConsentTarget) this.target).result);
    }
}
