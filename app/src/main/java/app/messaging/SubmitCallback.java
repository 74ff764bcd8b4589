/*
 * Result callback that hands a SubmitResult to a ResultSubmitter together with the key given at
 * construction, then cancels any ResultHandler4 held in the shared ObjectRef.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SubmitCallback implements ResultCallback6 {
    public final String key;
    public final ResultSubmitter handler;
    public final ObjectRef holder;

    public SubmitCallback(ResultSubmitter callback, String key, ObjectRef elementHolder) {
        this.key = key;
        this.handler = callback;
        this.holder = elementHolder;
    }

    @Override
    public void onResult(Object o) {
        SubmitResult result = (SubmitResult) o;
        Preconditions2.checkNotNull(result);
        String originalKey = this.key;
        this.handler.submit(result, originalKey);
        // The ref is read at call time, so a handler stored after construction is still cancelled,
        // and only after the result has been submitted.
        ResultHandler4 element = (ResultHandler4) this.holder.element;
        if (element != null) {
            element.cancel();
        }
    }
}
