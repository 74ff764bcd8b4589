/*
 * Groups a Context, a LazyProvider4, a ContentHolder and a ContentHelper.
 */
package app.messaging;

import android.content.Context;

public final class ContextStateHolder {
    public Context context;
    public LazyProvider4 provider;
    public ContentHolder holder;
    public ContentHelper helper;
}
