package app.messaging;

import X._1Vl;

/**
 * Two-argument factory. The primitive boolean enabled can never be null.
 */
public interface HolderProvider2
{
    ComponentHolder create(_1Vl context, boolean enabled);
}
