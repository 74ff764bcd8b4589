/*
 * At construction, takes the application context, the ActivityManager looked up with it, and a
 * provider; method starts null.
 */
package app.messaging;

import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.Method;

public final class ProcessMemoryInspector {
    public Method method;
    public Context context;
    public final ActivityManager activityManager = (ActivityManager) ComponentLocator2.getService(context = AppContextProvider.get(), 131438);
    public final LazyProvider4 provider = GraphQlUtil.createProvider();
}
