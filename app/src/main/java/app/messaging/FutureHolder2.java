/*
 * Abstract base that holds one Future, fixed at construction, for subclasses to read.
 */
package app.messaging;

import java.util.concurrent.Future;

public abstract class FutureHolder2 {
    public final Future future;

    public FutureHolder2(Future future) {
        this.future = future;
    }
}
