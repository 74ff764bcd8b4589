/*
 * Base class whose toString returns the name field as it is, including null.
 */
package app.messaging;

public abstract class TextHolder8 extends java.lang.Object {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
