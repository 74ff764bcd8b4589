/*
 * Supplies an object chosen by kind on each get: kinds 0 and 2 wrap the current Application in a
 * new object, 1 looks up a service from it, 3 builds a logger for the current session, 4 returns
 * AnimationTracer.getInstance(), and any other kind yields null.
 */
package app.messaging;

import android.app.Application;

public final class ServiceProvider2 implements FlagsProvider {
    public final int kind;

    public ServiceProvider2(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Application application = AppContextProvider.getApplication();
                return new ApplicationComponent(application);
            case 1:
                return AlphaMath.getService(AppContextProvider.getApplication(), 1, 65605);
            case 2:
                Application application2 = AppContextProvider.getApplication();
                return new ApplicationHelper(application2);
            case 3:
                return AnalyticsLogger4.create(AppContext2.getSession());
            case 4:
                return AnimationTracer.getInstance();
            default:
                return null;
        }
    }
}
