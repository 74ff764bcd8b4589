/*
 * A component with no content and no props: it lays out to an empty view. ConstantRenderer hands a
 * fresh one out for every item, so the row renders as nothing.
 */
package app.messaging;

public final class NullComponent extends Component2 {
    /**
     * The int argument is ignored.
     */
    public NullComponent(int marker) {
    }
}
