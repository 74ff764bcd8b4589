/*
 * The handler that an emoji game's launch parameters (SupplierHolder3) carry beside the scene
 * helper and the supplier. Its callers use no member of it.
 */
package app.messaging;

public interface ActionHandler7 {
}
