/*
 * Groups a Context, three ServiceLocator7 fields, a sheet adapter, a lazy executor holder and
 * visible and dismissed flags. Both flags start false.
 */
package app.messaging;

import android.content.Context;

public final class SheetState3 {
    public Context context;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
    public ServiceLocator7 repoC;
    public SheetAdapter adapter;
    public LazyValue4 executor;
    public boolean visible;
    public boolean dismissed;
}
