package com.facebook.common.hiddenapis2;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Lifts the runtime's restriction on reflection into hidden platform members, so that the lookups
 * made after it (private Dialog fields, Looper observers) can succeed.
 */
public final class ApiExemption {
    private ApiExemption() {
    }

    /**
     * Asks dalvik.system.VMRuntime to exempt every member from the hidden-API checks ("L" starts
     * every class signature). Below API 28 there is no restriction, so there is nothing to lift.
     * Returns whether the restriction is off; any failure of the reflective calls gives false.
     */
    public static boolean removeRestriction_DO_NOT_USE() {
        if (Build.VERSION.SDK_INT < 28) {
            return true;
        }
        try {
            // The runtime's methods are looked up through Class's own reflective methods, so the
            // lookup is made by a system class and passes the checks that it is about to lift.
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntime = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntime, "getRuntime", new Class[0]);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntime, "setHiddenApiExemptions", new Class[]{String[].class});
            setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
