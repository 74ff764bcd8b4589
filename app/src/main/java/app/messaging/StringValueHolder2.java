/*
 * Abstract base keeping one String, fixed by the subclass constructor call.
 */
package app.messaging;

public abstract class StringValueHolder2 {

    public final String value;

    public StringValueHolder2(String str) {
        this.value = str;
    }
}
