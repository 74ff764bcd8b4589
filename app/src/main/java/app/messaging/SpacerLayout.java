/*
 * The component of a spacer row: it draws nothing, so its view is Component2's plain empty View,
 * sized by the common props that the list sets on it.
 */
package app.messaging;

public final class SpacerLayout extends Component2 {
    // The int only picks this constructor, as in the creators' own (int) constructors.
    public SpacerLayout(int i) {}
}
