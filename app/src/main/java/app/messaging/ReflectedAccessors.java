/*
 * Holds three reflected methods, named getter, checker and setter, as plain fields.
 */
package app.messaging;

import java.lang.reflect.Method;

public final class ReflectedAccessors {
    public Method getter;
    public Method checker;
    public Method setter;
}
