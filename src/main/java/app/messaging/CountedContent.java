/*
 * Returns the content unchanged after running an effect inside a scope, with count as the only
 * entry in the effect's dependency array.
 */
package app.messaging;

public final class CountedContent extends BaseComponent {

    public ResultWrapper contentWrapper;
    public int count;
    public Component2 content;

    @Override
    public Component2 render(ComponentContext3 c3ImplContext) {
        Preconditions2.checkNotNullArg(c3ImplContext, 0);
        c3ImplContext.beginScope(706680568, 0);
        try {
            Object[] effectDeps = {Integer.valueOf(this.count)};
            SwitchLambda5 couriers = SwitchLambda5.newWrapper(this, 38);
            EffectRunner.run(c3ImplContext, couriers, effectDeps);
        } finally {
            c3ImplContext.endScope();
        }
        return this.content;
    }
}
