/*
 * Renders a shape node from the resolver only once state keyed on userId and extra is ready, and
 * renders nothing before that. The same two values, in the same order, key both the state query
 * and the bind call that links that state to this component.
 */
package app.messaging;

public final class ConditionalDelegateComponent extends BaseComponent {
    public long userId;
    public Object extra;
    public CacheStrategy resolver;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        cc.enterScope(488729090, 0);
        MutableStateHolder2 delegate;
        Long boundUserId;
        Object boundExtra;
        try {
            Object[] bounds = new Object[2];
            // userId is boxed to Long so it can sit in the Object key array.
            boundUserId = userId;
            bounds[0] = boundUserId;
            boundExtra = extra;
            bounds[1] = boundExtra;
            delegate = ComponentQuery.queryArgs(cc, bounds, 109);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        MutableStateHolder2 resolvedDelegate = delegate;
        cc.enterScope(488729091, 0);
        try {
            Object[] bindArgs = new Object[2];
            bindArgs[0] = boundUserId;
            bindArgs[1] = boundExtra;
            // The bind call gets the resolved state, this component and the same two values in the
            // same order as the query keys.
            BindUtils.bindArgs(cc, resolvedDelegate, this, bindArgs, 98);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.exitScope();
        // A null return means no child is rendered while the state is not ready.
        if (!StateUtils.isReady(resolvedDelegate)) {
            return null;
        }
        return AvatarShapeFactory.buildShapeNode(resolver, cc);
    }
}
