/*
 * A view that TranslationHandler, UnifiedCheckoutHandler, LoggingInfoHandler, AiAgentCartHandler,
 * AiAgentHandler, BookmarkHandler implement. It holds only the methods that the implementers mark
 * @Override.
 */
package app.messaging;

import java.util.Set;

public interface ExtensionHandler {
    Extension handle(ExtensionContext extensionContext);

    Set getRequiredCapabilities();
}
