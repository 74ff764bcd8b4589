/*
 * Performs one of three reflective lookups or no-ops, chosen by `kind`. Kind 0 finds
 * `SQLiteDatabase`'s declared `getThreadSession` and makes it accessible. Kind 1 takes the return
 * type of the cached method and finds its four-parameter `beginTransaction`. Kind 2 returns
 * `Unit`, and lookup failures return null.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReflectiveLookup implements FunctionMarker, Function0 {
    public final int kind;

    public ReflectiveLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                try {
                    Method method = (Method) ReflectionCache.cachedMethod.getValue();
                    if (method != null) {
                        Class type = method.getReturnType();
                        if (type != null) {
                            // Parameter types must match exactly; otherwise the lookup throws,
                            // which the catch turns into null.
                            return type.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable t) {
                }
                return null;
            }
            case 2:
                return Unit.INSTANCE;
            case 0:
                try {
                    // Reading this field makes sure ReflectionCache is initialized first.
                    String[] args = ReflectionCache.unusedNames;
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // Needed so that the returned `Method` can be invoked even though it is not
                    // public.
                    method.setAccessible(true);
                    return method;
                } catch (Throwable throwable) {
                    return null;
                }
            default:
                // Any kind other than 0, 1 or 2 yields null.
                return null;
        }
    }
}
