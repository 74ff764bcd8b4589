package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Each instance acts as one zero-argument supplier, chosen by kind: the thread view's init-params
 * metadata providers that are made on first use. Any kind without a case returns null.
 */
public final class DispatcherFactory extends LambdaBase implements Function0 {
    public final int kind;

    public DispatcherFactory(int i) {
        // Arity 0, to match Function0.
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 23:
                return new CTWARedirectMetadataProvider();
            case 24:
                return new InboxReactionTargetMetadataProvider();
            case 25:
                return new JumpToOldestUnreadMetadataProvider();
            case 26:
                return new PresenceFooterMetadataProvider();
            default:
                return null;
        }
    }
}
