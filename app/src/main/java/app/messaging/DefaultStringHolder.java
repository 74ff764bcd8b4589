/*
 * One shared TextState constant, created once when the interface initializes.
 */
package app.messaging;

public interface DefaultStringHolder {
    public static final TextState EMPTY_STRING = new TextState("");
}
