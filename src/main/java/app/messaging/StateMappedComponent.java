/*
 * Reads the draft view model's state and maps it to a DraftModeComponent. Any state other than a
 * success becomes an empty component. For a success, the wrapped value picks the mode: idle maps
 * to SMALL, the error value to LARGE, anything else to NONE. The component also gets a dismiss
 * task and empty padding.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StateMappedComponent extends BaseComponent {
    public DraftViewModel model;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);
        Component2 component = null;

        // The finally exits the section whether the read succeeds or throws.
        componentContext.enterSection(939010925, 0);
        ViewState viewState;
        try {
            ModelStateProvider mModelStateProvider = this.model.getState();
            viewState = (ViewState) ModelLookup.read(componentContext, mModelStateProvider);
        } finally {
            componentContext.exitSection();
        }

        if (!(viewState instanceof SuccessState)) {
            component = ComponentHelpers.emptyComponent();
        } else {
            StateValue stateValue = ((SuccessState) viewState).value;
            // equals is tested against IdleState first, then ErrorState7. For example a value
            // equal to neither falls through to LazyMode.NONE.
            Integer integer = stateValue.equals(IdleState.INSTANCE) ? LazyMode.SMALL :
                    stateValue.equals(ErrorState7.INSTANCE) ? LazyMode.LARGE :
                            LazyMode.NONE;

            ImagineCanvasTask dismissTask = ImagineCanvasTask.of(this, 166);

            BaseStyle style = ComponentBox.EMPTY;

            DraftModeComponent modeComponent = new DraftModeComponent();
            modeComponent.mode = integer;
            modeComponent.onDismiss = dismissTask;
            modeComponent.padding = style;
            // The volatile write comes after the three field assignments, so under the Java memory
            // model those writes are ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return modeComponent;
        }
        return component;

    }
}
