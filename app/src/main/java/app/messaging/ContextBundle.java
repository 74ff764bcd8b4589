/*
 * Groups an Android Context with three collaborators and a boolean flag that starts false.
 */
package app.messaging;

import android.content.Context;

public final class ContextBundle {
    public Context context;
    public BundleService service;
    public LazyProvider4 helper;
    public BundleHolder holder;
    public boolean enabled;
}
