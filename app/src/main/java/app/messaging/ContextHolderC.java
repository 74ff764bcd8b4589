/*
 * Holds an Android context, an int count, two ServiceLocator7 references and a LazyValue4.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderC {

    public Context context;
    public int count;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public LazyValue4 lazyValue;
}
