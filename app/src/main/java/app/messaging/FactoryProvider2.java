package app.messaging;

import X._1Vl;

/**
 * The two booleans are positional, so swapping enabled and flag still compiles.
 */
public interface FactoryProvider2
{
    ComponentFactoryHolder create(_1Vl context, boolean enabled, boolean flag);
}
