/*
 * Selection section component built by SelectionSectionRenderer.
 */
package app.messaging;

public final class SelectionComponent extends Component2 {
    public SelectionComponent() {
        super(SelectionComponent.class);
    }
}
