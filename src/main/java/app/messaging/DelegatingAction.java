/*
 * Forwards both factory methods to one AiAgentHandler, built in the no-arg constructor from the
 * default AI agent source and a service factory.
 */
package app.messaging;

import java.util.Set;

/**
 * Delegates capability checks and extension creation to AiAgentHandler.
 */
public final class DelegatingAction implements BrowserExtensionFactory {

    public AiAgentHandler handler;

    public DelegatingAction() {
        ServiceFactory2 serviceRegistry = ServiceFactory2.create(64);
        DefaultAiAgentSource aiAgentSource = DefaultAiAgentSource.INSTANCE;
        this.handler = new AiAgentHandler(aiAgentSource, serviceRegistry);
    }

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        return handler.createExtension(context);
    }

    @Override
    public Set getSupportedKeys() {
        // Keys are read from the handler's field on each call, so they reflect whatever the
        // handler holds at that time.
        return handler.supportedCapabilities;
    }

    public DelegatingAction(int i) {}
}
