/*
 * Supplies a reflective Constructor; retrieving it may throw any of four reflection exceptions.
 */
package app.messaging;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorProvider {
    Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
