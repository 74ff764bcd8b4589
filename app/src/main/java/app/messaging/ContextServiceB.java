/*
 * Groups a Context, a LazyProvider4 and a TdbHolder in public mutable fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceB {
    public Context context;
    public LazyProvider4 service;
    public TdbHolder helper;
}
