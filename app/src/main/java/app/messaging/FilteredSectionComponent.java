/*
 * Section component built by FilteredSectionRenderer.
 */
package app.messaging;

public final class FilteredSectionComponent extends Component2 {
    public FilteredSectionComponent() {
        super(FilteredSectionComponent.class);
    }
}
