/*
 * The base of a config that holds one int value, given to its constructor.
 */
package app.messaging;

public abstract class IntConfigBase {
    public final int value;

    public IntConfigBase(int value) {
        this.value = value;
    }
}
