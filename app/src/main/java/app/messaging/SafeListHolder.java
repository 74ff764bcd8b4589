/*
 * Holds a listener list whose implementation a config flag picks: a CopyOnWriteArrayList when the
 * flag is on, which can be iterated while other threads modify it, and a plain ArrayList
 * otherwise.
 */
package app.messaging;

import android.app.Application;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SafeListHolder
{
    public final List listeners;
    
    public SafeListHolder() {
        final ComponentRegistry componentRegistry = (ComponentRegistry)ServiceLocator5.getInstance(114961);
        final Application application = AppContextProvider.application;
        // Uses the static application when it is set and falls back to AppContextProvider.get()
        // when it is null.
        EventLogger3.getSession(componentRegistry.forContext(application == null ? AppContextProvider.get() : application));
        if (((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(36310503941276617L)) {
            this.listeners = new CopyOnWriteArrayList();
        }
        else {
            this.listeners = new ArrayList();
        }
    }
}
