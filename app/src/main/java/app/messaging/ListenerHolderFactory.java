/*
 * Creates a ListenerHolder4 from one argument; single method, so a lambda fits.
 */
package app.messaging;

import X._1Vl;

public interface ListenerHolderFactory
{
    ListenerHolder4 create(_1Vl context);
}
