/*
 * Resolves, by reflection, a reader for a named property of a class and memoizes it per class in a
 * caller-supplied ConcurrentHashMap. Public fields are searched first, then public no-argument
 * methods named either exactly as the property or in its get-prefixed form. When nothing matches
 * or reflection throws, the shared NULL_ACCESSOR is cached, so later lookups for that class skip
 * reflection. The map is keyed by class alone, so each map must serve a single property name.
 */
package app.messaging;

import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ReflectiveAccessorResolver {
    /**
     * Shared miss marker; a cached entry equal to it means no accessor was found.
     */
    public static final Function1 NULL_ACCESSOR = new MultiFunction1(11);
    public static final ConcurrentHashMap accessorCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    /**
     * Finds a public field or no-argument getter for the given property on the class, caching the result
     * (or a miss) per class in the given map.
     */
    public static final Function1 resolveGetter(Class cls, String str, ConcurrentHashMap concurrentHashMap) {
        Function1 function1 = (Function1) concurrentHashMap.get(cls);
        if (function1 == null) {
            // The upper-cased first character and the rest of the name form the get-prefixed
            // candidate. An empty name throws here, outside the try, and nothing is cached.
            char toUpperCase = Character.toUpperCase(Character.toChars(str.codePointAt(0))[0]);
            String getterName = Strings2.concatStringCharString("get", str.substring(1), toUpperCase);
            Function1 accessor;
            try {
                Field[] fields = cls.getFields();
                Preconditions2.requireNonNull(fields);
                accessor = null;
                int length = fields.length;
                for (int i = 0; i < length; i++) {
                    Field field = fields[i];
                    if (str.equals(field.getName())) {
                        field.setAccessible(true);
                        // The first field whose name matches exactly wins, in the order getFields
                        // returns them.
                        accessor = new FieldGetter(cls, field, 41);
                        break;
                    }
                }
                if (accessor == null) {
                    Method[] methods = cls.getMethods();
                    Preconditions2.requireNonNull(methods);
                    length = methods.length;
                    for (int i = 0; i < length; i++) {
                        Executable executable = methods[i];
                        // A method matches by the exact property name or the get-prefixed name.
                        // Only zero-parameter methods qualify, and the first one in getMethods
                        // order is taken.
                        if (str.equals(executable.getName()) || getterName.equals(executable.getName())) {
                            Class[] parameterTypes = executable.getParameterTypes();
                            Preconditions2.requireNonNull(parameterTypes);
                            if (parameterTypes.length == 0) {
                                accessor = new ReflectiveGetter(cls, executable, 13);
                                break;
                            }
                        }
                    }
                }
                if (accessor == null) {
                    Logger4.warnFormatted("ThreadPREEventsPublisher", "No accessor for `%s` on %s \u2014 caching miss", str, cls.getName());
                    accessor = NULL_ACCESSOR;
                }
            } catch (Throwable th) {
                Logger4.warnFormatted("ThreadPREEventsPublisher", "Failed to resolve accessor for `%s` on %s: %s", str, cls.getName(), th);
                accessor = NULL_ACCESSOR;
            }
            // putIfAbsent followed by a re-read makes racing resolvers agree: whichever accessor
            // was stored first is returned on every thread. The local one is returned only if the
            // entry has vanished in between.
            concurrentHashMap.putIfAbsent(cls, accessor);
            function1 = (Function1) concurrentHashMap.get(cls);
            if (function1 == null) {
                return accessor;
            }
        }
        return function1;
    }
}
