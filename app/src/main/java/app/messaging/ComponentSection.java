/*
 * Section component built by ListRowBuilderZ.
 */
package app.messaging;

public final class ComponentSection extends Component2 {
    public ComponentSection() {
        super(ComponentSection.class);
    }
}
