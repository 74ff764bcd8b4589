/*
 * Groups a Context with a LazyValue4; both references start out null.
 */
package app.messaging;

import android.content.Context;

public final class ContextStateHolderC {
    public Context context;
    public LazyValue4 state;
}
