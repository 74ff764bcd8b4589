/*
 * Reads the header state from the view model inside a traced section. It then returns a lazy
 * component bound to the state's header data and to this component.
 */
package app.messaging;

public final class SectionHeaderComponent2 extends BaseComponent {
    public SectionViewModel viewModel;
    public ComponentBox style;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        context.startSection(-1709396794, 0);
        SectionHeaderState eventHandlers;
        try {
            eventHandlers = (SectionHeaderState) ValueReader.read(context, this.viewModel.headerState);
        } finally {
            context.endSection();
        }
        return ViewHelpers.lazyComponent(BindUtils.bind(eventHandlers.headerData, this, 125));
    }
}
