/*
 * The store of the extension items that a thread view offers; ExtensionSelectionState and
 * ExtensionLauncher hold it. No caller in the build reads a member of it yet.
 */
package app.messaging;

public final class ExtensionStore {
}
