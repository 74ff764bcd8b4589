/*
 * Base class whose toString returns the name field as it is, null included.
 */
package app.messaging;

public abstract class NamedBase2 {
    public String name;

    @Override
    public String toString() {
        return this.name;
    }
}
