/*
 * Request that ThreadKeyPairHolderB pairs with two thread keys.
 */
package app.messaging;

public interface RaC {
}
