package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * A cache of serializers by class: factory builds the serializer of a class key, and
 * LazyValueFactory wraps each one built in a ResultHolder6.
 */
public final class FactoryHolder3 {
    public final Function1 factory;

    public FactoryHolder3(Function1 factory) {
        this.factory = factory;
    }
}
