/*
 * The variant that a VariantHolder2 gives.
 */
package app.messaging;

public interface VariantData {
}
