/*
 * A leaf model that carries one value.
 */
package app.messaging;

public interface ValueLeafContract {
    String getValue();
}
