/*
 * The host of an extension, kept by ExtensionHostHolder; its holder uses no members of it.
 */
package app.messaging;

public class ExtensionHost {
}
