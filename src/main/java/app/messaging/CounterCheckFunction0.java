/*
 * Packs three deferred actions into one zero-argument function, picked by kind. Kinds 0 and 1
 * compare the target's generation counter with the number captured at construction and run the
 * detach or flush only on a match, so a call queued before a newer generation started does
 * nothing. Any other kind returns a thread-list log string built from the folder key and the
 * number.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterCheckFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * For kinds 0 and 1 this is the expected generation; for other kinds it is the value printed
     * after the load-more label.
     */
    public final int number;

    @NeverInline
    public CounterCheckFunction0(Object obj, int i, int i2) {
        super(0);
        this.kind = i2;
        this.target = obj;
        this.number = i;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewDetachListener listener = (ViewDetachListener) this.target;
                // only act if no newer generation was started meanwhile
                if (listener.generation.get() == this.number) {
                    ViewDetachListener.onDetach(listener);
                }
                break;
            }
            case 1: {
                DelayedCounterPoster poster = (DelayedCounterPoster) this.target;
                // Same guard as kind 0: if the poster's generation has moved on from number, the
                // flush is skipped.
                if (poster.generation.get() == this.number) {
                    DelayedCounterPoster.flush(poster);
                }
                break;
            }
            default: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation = (ThreadListItemSupplierImplementation) this.target;
                StaticUnitConfig config = ThreadListItemSupplierImplementation.STATIC_UNIT_CONFIG;
                return StringConcat.concatInt(threadListItemSupplierImplementation.folderKey, " load more remote threads=", this.number);
            }
        }
        // Kinds 0 and 1 return Unit whether or not their action ran; only the default kind returns
        // a string.
        return Unit.INSTANCE;
    }
}
