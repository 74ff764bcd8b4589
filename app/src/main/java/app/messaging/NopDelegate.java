/*
 * Delegate built by passing -1 and two empty strings to DelegateBase, whose every overridden
 * method, including resumeNoOp and cancelNoOp, throws the exception that
 * CollectionUtils2.illegalState returns. Any call through it therefore fails at once instead of
 * quietly doing nothing.
 */
package app.messaging;

public final class NopDelegate extends DelegateBase {
    public NopDelegate() {
        super(-1, "", "");
    }

    @Override // app.messaging.DelegateBase
	public void createNoOp(SqlDatabase sqlDatabase) {
        // The throw is the only exit, the same as in every method below, so no SqlDatabase work is
        // ever done here.
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }

    @Override // app.messaging.DelegateBase
	public void finishNoOp(SqlDatabase sqlDatabase) {
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }

    @Override // app.messaging.DelegateBase
	public void startNoOp(SqlDatabase sqlDatabase) {
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }

    @Override // app.messaging.DelegateBase
	public void stopNoOp(SqlDatabase sqlDatabase) {
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }

    @Override // app.messaging.DelegateBase
	public void pauseNoOp(SqlDatabase sqlDatabase) {
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }

    @Override // app.messaging.DelegateBase
	public DelegateResult resumeNoOp(SqlDatabase sqlDatabase) {
        // Declared to return a DelegateResult, but no value is ever produced because the throw
        // always comes first.
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }

    @Override // app.messaging.DelegateBase
	public void cancelNoOp() {
        throw CollectionUtils2.illegalState("NOP delegate should never be called");
    }
}
