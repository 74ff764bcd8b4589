/*
 * Row component built by ListRowBuilderI.
 */
package app.messaging;

public final class RatingComponent extends Component2 {
    public RatingComponent() {
        super(RatingComponent.class);
    }
}
