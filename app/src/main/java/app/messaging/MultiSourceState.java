/*
 * Holds ten ServiceLocator7 references, declared out of first-to-tenth order, with a Context and a
 * LazyValue4; these are the same kinds of fields as TripleSourceContext, with ten sources instead
 * of three, and all start null.
 */
package app.messaging;

import android.content.Context;

public final class MultiSourceState {
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public Context context;
    public LazyValue4 handler;
    public ServiceLocator7 sixthSource;
    public ServiceLocator7 thirdSource;
    public ServiceLocator7 fourthSource;
    public ServiceLocator7 tenthSource;
    public ServiceLocator7 ninthSource;
    public ServiceLocator7 eighthSource;
    public ServiceLocator7 fifthSource;
    public ServiceLocator7 seventhSource;
}
