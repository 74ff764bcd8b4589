/*
 * Finds Throwable's public addSuppressed and getSuppressed methods by reflection once, when the
 * class loads, and keeps them in static fields; a field stays null when its lookup finds no match.
 */
package app.messaging;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    // First public addSuppressed method taking exactly one Throwable
    private static final Method initAddSuppressed(Method[] methods) {
        for (Method method : methods) {
            if ("addSuppressed".equals(method.getName())) {
                Class[] paramTypes = method.getParameterTypes();
                Preconditions2.checkNotNullValue(paramTypes);
                // A method with zero or two parameters yields null here, and
                // Throwable.class.equals(null) is false, so only a method with a single Throwable
                // parameter matches.
                Class firstParam = paramTypes.length == 1 ? paramTypes[0] : null;
                if (Throwable.class.equals(firstParam)) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Takes the first public method named getSuppressed without checking its parameters, and
     * returns null when there is none.
     */
    private static final Method initGetSuppressed(Method[] methods) {
        for (Method method : methods) {
            if ("getSuppressed".equals(method.getName())) {
                return method;
            }
        }
        return null;
    }

    static {
        // getMethods lists public methods, inherited ones included, and both helpers scan this
        // same array.
        Method[] methods = Throwable.class.getMethods();
        Preconditions2.checkNotNullResult(methods);
        addSuppressedMethod = ThrowableMethods.initAddSuppressed(methods);
        getSuppressedMethod = ThrowableMethods.initGetSuppressed(methods);
    }
}
