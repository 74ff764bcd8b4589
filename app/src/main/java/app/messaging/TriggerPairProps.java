/*
 * Component that carries two event triggers; TriggerPairComponentBuilder fills any that is still
 * null when it builds.
 */
package app.messaging;

public final class TriggerPairProps extends Component2 {
    public Invoker firstTrigger;
    public Invoker secondTrigger;

    public TriggerPairProps() {
        super(TriggerPairProps.class);
    }
}
