/*
 * Renders a section with default spacing that holds a single ThreadRow. The row is built from the
 * autofill service and a callback from ConfigLambdaProvider.create, bound to this component with
 * the value 129.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class ListSectionRenderer2 extends BaseComponent {
    public AutofillService2 autofillService;
    public List items;

    @Override
    public Component2 render(RenderScope scope) {
        Preconditions2.checkNotNullParameterAt(scope, 0);
        Dimension2 sectionSpacing = SpacingFactory.getDefaultDimension();
        ComponentBox base = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();
        long rowKey = ThreadRow.KEY;
        AutofillService2 service = this.autofillService;
        ConfigLambdaProvider callback = ConfigLambdaProvider.create(this, 129);
        // ThreadRow gets no second argument and false for all three flags, so only the service and
        // the callback vary.
        children.add(new ThreadRow(service, null, callback, false, false, false));
        return new SectionLayout(base, sectionSpacing, null, null, null, null, null, null, children, false);
    }
}
