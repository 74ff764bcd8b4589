/*
 * Creates an EntryPointConfig holding only the shared gatekeeper and trace singletons, after
 * checking that the registry name is exactly "EntryPoint". Any other name throws.
 */
package app.messaging;

public final class EntryPointFactory {
    public final EntryPointConfig entryPoint;

    public EntryPointFactory(String str) {
        if (!str.equals("EntryPoint")) {
            throw MessagingUtils2.invalidRegistryName(str);
        }
        EntryPointConfig entryPointConfig = new EntryPointConfig();
        entryPointConfig.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
        entryPointConfig.traceLogger = TraceSession3.INSTANCE;
        entryPointConfig.gatekeeperStore = GatekeeperStore.INSTANCE;
        this.entryPoint = entryPointConfig;
    }
}
