/*
 * Schedules push registration every four hours, requiring a connection, and it is always enabled.
 * getWorkerConstraints reads a string from config on every call. It maps that string to a
 * connectivity mode, which is stored on the builder before build.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * WorkerInfo for the periodic push registration worker.
 */
public final class PushRegisterWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "PushRegisterConditionalWorkerInfo";

    public final Supplier2 supplier = PushRegisterSupplierHolder.INSTANCE;

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        // 14400000 ms is 4 hours.
        return 14400000;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        // Stays UNSET when the config string is empty or equals "wap".
        Integer connectivityMode = LazyMode.UNSET;
        String preferredConnectionMode = ((MobileConfigUnsafeContext)
              MobileConfigProvider.getDefaultConfig())
              .Cfb(
                    36878603543118798L);

        // An empty string skips the switch entirely, so the mode remains UNSET.
        if (preferredConnectionMode.length() != 0) {
            // "map", "non_map" and "active" select their own modes, while "dap" and any
            // unrecognized value such as "foo" fall through to DEFAULT.
            switch (preferredConnectionMode) {
                case "wap":
                    break;
                case "map":
                    connectivityMode = LazyMode.MAP;
                    break;
                case "non_map":
                    connectivityMode = LazyMode.NON_MAP;
                    break;
                case "active":
                    connectivityMode = LazyMode.ACTIVE;
                    break;
                case "dap":
                default:
                    connectivityMode = LazyMode.DEFAULT;
                    break;
            }
        }

        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, NetworkState.CONNECTED);
        // The chosen mode is set after the CONNECTED condition is added and before build, so it is
        // part of the returned constraints.
        conditionsBuilder.limits.value = connectivityMode;
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        return true;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
