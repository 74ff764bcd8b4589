package app.messaging;

import java.util.List;
import java.util.Set;

public final class AiChatExtensionFactory implements BrowserExtensionFactory {

    public AiChatExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        TitleProvider titleProvider;
        String sessionId;
        BrowserSession session;
        boolean compact;
        boolean sanitize;
        boolean debug;
        SwitchedLambda2 transformChain;
        AiChatRequest request;
        if (config == null || config.getAIAgentConfig() == null || !CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280926605354L)) {
            return null;
        }
        List defaults = AiChatExtension.defaultItems;
        titleProvider = context.titleProvider;
        sessionId = context.getSessionId();
        session = context.session;
        compact = false;
        // Each switch starts as false and takes its flag's value only while getAIAgentConfig is
        // non-null.
        if (config.getAIAgentConfig() != null) {
            compact = CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280927653937L);
        }
        sanitize = false;
        if (config.getAIAgentConfig() != null) {
            sanitize = CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280928243767L);
        }
        debug = false;
        if (config.getAIAgentConfig() != null) {
            debug = CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280928899134L);
        }
        transformChain = SwitchedLambda2.create(context, 169);
        AiChatContext chatContext = new AiChatContext();
        chatContext.titleProvider = titleProvider;
        // The request receives both the plain session id string and this LazyValue3 built over the
        // title provider.
        LazyValue3 lazySessionId = SwitchedLambda2.wrap(titleProvider, 168);
        request = new AiChatRequest(sessionId, lazySessionId, 0);
        AiChatExtension extension = new AiChatExtension();
        extension.context = chatContext;
        extension.sessionId = sessionId;
        extension.session = session;
        // The flags map in order: compact to flagA, sanitize to flagB and debug to flagC.
        extension.flagA = compact;
        extension.flagB = sanitize;
        extension.flagC = debug;
        extension.transformChain = transformChain;
        extension.request = request;
        extension.items = CollectionFactory.newInstance();
        extension.pendingActions = CoroutineErrors.newList();
        extension.lockIds = MapFactory2.newMap();
        return extension;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiChatExtensionFactory(int i) {}
}
