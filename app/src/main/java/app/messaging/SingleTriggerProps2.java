package app.messaging;

/**
 * Props of a component with a single event trigger (see SingleTriggerComponentBuilder2), which
 * the builder creates when it is not set.
 */
public final class SingleTriggerProps2 extends Component2 {
    public Invoker eventTrigger;
}
