package app.messaging;

/**
 * Props of the component that QuadTriggerComponentBuilder builds: its three event triggers, which
 * the builder creates when they are not set.
 */
public final class QuadTriggerProps extends Component2 {
    public Invoker firstTrigger;
    public Invoker secondTrigger;
    public Invoker thirdTrigger;
}
