/*
 * Hands the request's content to the resolver and returns whichever component it creates.
 */
package app.messaging;

public final class DelegatingComponent2 extends BaseComponent {
    public RequestFactory2 resolver;
    public ActionGroupViewModel request;

    @Override
    public Component2 render(ComponentContext3 cc) {
        return this.resolver.createComponent(request.content);
    }
}
