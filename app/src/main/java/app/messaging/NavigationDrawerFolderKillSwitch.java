package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NavigationDrawerFolderKillSwitch {
    public static Boolean enabled;
    public static int lastKey = -1;

    public static boolean isDrawerFolderClickEnabled(TraceSession3 traceSession, AtomicInteger atomicInt, int key) {
        Boolean bool = enabled;
        if (bool == null || lastKey != key) {
            atomicInt.getAndIncrement();
            traceSession.beginSection("messaging.navigation.drawerfolderclickhandler.NavigationDrawerfolderclickhandlerKillSwitch");
            try {
                enabled = true;
                lastKey = key;
            } finally {
                traceSession.endSection();
            }
        }
        return enabled;
    }
}
