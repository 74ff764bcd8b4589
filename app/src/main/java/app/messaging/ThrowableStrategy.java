package app.messaging;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Attaches and reads suppressed exceptions for platforms that may lack Throwable.addSuppressed and
 * getSuppressed: both are looked up by reflection. Where they are missing, nothing is attached and
 * an empty list is reported.
 */
public class ThrowableStrategy {
    public void addSuppressedException(Throwable th, Throwable th2) {
        Method method = findMethod("addSuppressed", Throwable.class);
        if (method != null) {
            try {
                method.invoke(th, th2);
            } catch (ReflectiveOperationException e) {
                // Left unattached, as on a platform without the method.
            }
        }
    }

    public List getSuppressedExceptions(Throwable th) {
        Method method = findMethod("getSuppressed");
        if (method != null) {
            try {
                Object suppressed = method.invoke(th);
                if (suppressed instanceof Throwable[]) {
                    return Arrays.asList((Throwable[]) suppressed);
                }
            } catch (ReflectiveOperationException e) {
                // Reported as none, as on a platform without the method.
            }
        }
        return Collections.emptyList();
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        try {
            return Throwable.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
