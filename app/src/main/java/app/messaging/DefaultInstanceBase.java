/*
 * Base of a shared default instance: keeps the integer constant that it is built with.
 */
package app.messaging;

public abstract class DefaultInstanceBase {
    public final Integer value;

    public DefaultInstanceBase(Integer value) {
        this.value = value;
    }
}
