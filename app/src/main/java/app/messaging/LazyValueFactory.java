package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;

public final class LazyValueFactory implements Function0 {
    public final FactoryHolder3 holder;
    public final StableKeyed key;

    public LazyValueFactory(StableKeyed stableKeyed, FactoryHolder3 factoryHolder) {
        this.holder = factoryHolder;
        this.key = stableKeyed;
    }

    /** A lazy of the service behind id in the owner's scope, looked up on first use (see LazyProvider4). */
    public static LazyValue4 create(Object owner, int id) {
        return new LazyProvider4(id, owner);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a serializer for key and wraps it in a new holder. The fence follows
        // the field store, before the return.
        KSerializer serializer = (KSerializer) this.holder.factory.invoke(this.key);
        ResultHolder6 resultHolder = new ResultHolder6();
        resultHolder.value = serializer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resultHolder;
    }
}
