/*
 * Resolves a primary, a request and a reply resolver, checks all three, then attaches the default
 * settings.
 */
package app.messaging;

public final class ServiceHolder20 {
    public final PrimaryResolver service = (PrimaryResolver) ServiceLocator6.get(131682);
    public final RequestResolver requestResolver = (RequestResolver) ServiceLocator6.get(148849);
    public final ReplyResolver replyResolver = (ReplyResolver) ServiceLocator6.get(148850);
    public final ResolverSettings settings;

    public ServiceHolder20() {
        // Field initializers run before the constructor body, so these locals already hold the
        // resolved services when they are checked, and settings is assigned only after that check
        // returns.
        final PrimaryResolver service = this.service;
        final RequestResolver requestResolver = this.requestResolver;
        final ReplyResolver replyResolver = this.replyResolver;
        RuntimeHelpers.checkNotNull3(service, requestResolver, replyResolver);
        this.settings = ExceptionFactory2.defaultSettings();
    }
}
