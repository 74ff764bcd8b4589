/*
 * A model that carries one value.
 */
package app.messaging;

public interface ValueContract {
    String getValue();
}
