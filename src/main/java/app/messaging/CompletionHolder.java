/*
 * Holds a settable SuspendCallback. The no-argument constructor starts it as a CompletionWrapper
 * around NoOpCompletion, while the int constructor leaves it null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class CompletionHolder {
    public SuspendCallback completion;

    public CompletionHolder() {
        NoOpCompletion noOpCompletion = NoOpCompletion.INSTANCE;
        CompletionWrapper wrapper = new CompletionWrapper(noOpCompletion, 10);
        this.completion = wrapper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public CompletionHolder(int unused) {}
}
