/*
 * Adapts a MulticastConsumer into a Kotlin one-argument function bound to its accept method:
 * invoke casts each window layout update to WindowLayoutInfo, passes it to
 * Preconditions2.checkNotNull, forwards it to that consumer and answers with Unit.
 */
package app.messaging;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MulticastConsumerAdapter extends FunctionReferenceImpl implements Function1 {
    public MulticastConsumerAdapter(Object consumer) {
        super(1, consumer, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V",
                0);
    }

    @Override
    public Object invoke(Object value) {
        WindowLayoutInfo info = (WindowLayoutInfo) value;
        Preconditions2.checkNotNull(info);
        ((MulticastConsumer) receiver).accept(info);
        return Unit.INSTANCE;
    }
}
