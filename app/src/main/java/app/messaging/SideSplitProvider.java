/*
 * Creates a SideSplit from one argument; single method, so a lambda fits.
 */
package app.messaging;

import X._1Vl;

public interface SideSplitProvider
{
    SideSplit create(_1Vl context);
}
