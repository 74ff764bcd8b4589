/*
 * Makes a ContextFactory from one argument; with a single method, a lambda fits.
 */
package app.messaging;

import X._1Vl;

public interface ContextFactoryProvider
{
    ContextFactory create(_1Vl context);
}
