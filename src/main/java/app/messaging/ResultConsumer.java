/*
 * A BiConsumer that passes both arguments to Preconditions2 null checks, then hands the first, a
 * BrowserController, to AutofillService.handle together with the stored service; the second
 * argument is not used further.
 */
package app.messaging;

import java.util.function.BiConsumer;

public final class ResultConsumer implements BiConsumer {
    public final AutofillService target;

    public ResultConsumer(AutofillService autofillService) {
        this.target = autofillService;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        BrowserController browserControllerHandle = (BrowserController) obj;
        Preconditions2.checkNotNull(browserControllerHandle);
        Preconditions2.requireNonNull(obj2);
        AutofillService.handle(this.target, browserControllerHandle);
    }
}
