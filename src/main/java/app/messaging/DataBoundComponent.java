/*
 * Reads the current LaunchState from the data source and renders a variant switch keyed on its
 * launch mode. An invoker built from this component is passed in as the switch's content.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

public final class DataBoundComponent extends BaseComponent {
    public final FeedbackSheetController config;
    public final StateFlow dataSource;
    public final Function1 transform;

    public DataBoundComponent(FeedbackSheetController controller, Function1 function1, StateFlow source) {
        Preconditions2.checkNotNullParameter(source);
        Preconditions2.checkNotNull(function1);
        this.dataSource = source;
        this.transform = function1;
        this.config = controller;
    }

    @Override
    public Component render(ComponentState state) {
        Preconditions2.checkArgs(state, 0);
        state.enterScope(-1208865797, 0);
        LaunchState launchState;
        try {
            // The cast assumes the source yields a LaunchState. Any other value type throws
            // ClassCastException.
            launchState = (LaunchState) ValueReader.resolve(state, this.dataSource);
        } finally {
            state.exitScope();
        }
        LaunchMode launchMode = launchState.launchMode;
        return new VariantSwitchComponent(launchMode, ActionInvoker2.create(this, 25));
    }
}
