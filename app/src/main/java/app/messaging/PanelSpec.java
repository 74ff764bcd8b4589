package app.messaging;

/**
 * Component of a composer panel; TriggerBoundPanel binds its six event triggers when it builds.
 */
public class PanelSpec extends Component2 {
    public Invoker triggerOne;
    public Invoker triggerTwo;
    public Invoker triggerThree;
    public Invoker triggerFour;
    public Invoker triggerFive;
    public Invoker triggerSix;

    public PanelSpec() {
        super("PanelSpec");
    }
}
