/*
 * Base class giving every subclass one final string key fixed at construction.
 */
package app.messaging;

public abstract class NamedKeyBase {
    public final String key;

    public NamedKeyBase(String key) {
        this.key = key;
    }
}
