/*
 * Holds three ServiceLocator7 references with a Context and a LazyValue4, all public and null by
 * default.
 */
package app.messaging;

import android.content.Context;

public final class TripleSourceContext {
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public Context context;
    public ServiceLocator7 thirdSource;
    public LazyValue4 handler;
}
