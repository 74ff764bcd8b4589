/*
 * Parses a fixed hex string once at class load into a shared HexBytes value.
 */
package app.messaging;

public abstract class HexConstantHolder {
    public static final HexBytes VALUE = HexBytes.fromHex("000000ffff");
}
