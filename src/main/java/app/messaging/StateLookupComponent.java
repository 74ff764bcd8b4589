/*
 * Renders a spacer-sized node. Its content lambda gets the StateHolderSource entry from the
 * scope's drawable host, plus this component with its stateStore and key.
 */
package app.messaging;

public final class StateLookupComponent extends Component4 {
    public final PayloadSource stateStore;
    public final ComponentBox key;

    public StateLookupComponent(ComponentBox key, PayloadSource stateStore) {
        this.stateStore = stateStore;
        this.key = key;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        // Unlike the other components, scope is not null-checked first here; the host lookup runs
        // before the child is built.
        Object holder = ViewHelpers.getDrawableHost(scope).get(StateHolderSource.class);
        SpacerSize spacer = SpacerSize.INSTANCE;
        ChildSpec child = ExecutorHolder4.buildComponent(scope, SpecFactory.of(StateLookupSpec.INSTANCE, false),
                ContentLambda.create(holder, this, 57));
        return ViewUtils2.build(this.key, spacer, child);
    }
}
