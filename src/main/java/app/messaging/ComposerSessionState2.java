/*
 * Builder whose getState runs checkArgs and then returns the session field, which is null until
 * assigned.
 */
package app.messaging;

public final class ComposerSessionState2 extends ComponentBuilder4 {
    public ComponentBuilderFactory3 session;
    public ComponentContext2 config;

    @Override
    public Component2 getState() {
        checkArgs();
        return session;
    }

    public ComposerSessionState2(Component2 component, ComponentContext2 context, int i) {
        super(component, context, i);
    }
}
