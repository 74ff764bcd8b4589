/*
 * Passes its string straight to NamedStringBase and adds no behaviour of its own.
 */
package app.messaging;

public final class NamedStringHolder3 extends NamedStringBase {
    public NamedStringHolder3(String str) {
        super(str);
    }
}
