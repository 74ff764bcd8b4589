/*
 * Reads the draft view model's state and a remembered Boolean, and runs two effects before
 * deciding what to render. Only a ListState renders something: a DraftListComponent of its items,
 * whose modifier has start and end callbacks built from the Boolean's holder. Any other state
 * renders an empty component, but both effects still run first.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ToggleListComponent extends BaseComponent {
    public DraftViewModel model;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);
        componentContext.enterSection(-13143156, 0);
        ViewState viewState;
        try {
            ModelStateProvider state = this.model.getState();
            viewState = (ViewState) ModelLookup.read(componentContext, state);
        } finally {
            componentContext.exitSection();
        }
        componentContext.enterSection(-13143155, 0);
        MutableStateHolder2 value;
        try {
            // The holder must hold a non-null Boolean, because the next lines cast it and unbox
            // it.
            value = ConstantProvider.createWithDefaultProvider(componentContext, 43);
        } catch (Throwable e) {
            componentContext.exitSection();
            throw e;
        }

        final Boolean flagValue = (Boolean) value.getValue();
        boolean booleanValue = flagValue;
        componentContext.enterSection(-13143154, 0);
        try {
            // The first effect is keyed on the flag and the whole view state. Its task receives
            // both, with this component, under code 5.
            Object[] args = new Object[]{flagValue, viewState};
            EffectRunner.run(componentContext, new EffectTask(5, viewState, this, booleanValue), args);
        } finally {
            componentContext.exitSection();
        }

        // listItems stays null for non-list states, so the second effect is still keyed, with null
        // standing in for the items.
        boolean isList = viewState instanceof ListState;
        List listItems = null;
        if (isList) {
            ListState listState = (ListState) viewState;
            listItems = listState != null ? listState.items : null;
        }
        componentContext.enterSection(-13143153, 0);
        try {
            // The second effect runs under code 6 with the items and flag. It is placed before the
            // empty return, so it runs for every state.
            Object[] args2 = new Object[]{listItems, flagValue};
            EffectRunner.run(componentContext, new EffectTask(6, listItems, this, booleanValue), args2);
        } finally {
            componentContext.exitSection();
        }
        if (!isList) {
            return ComponentHelpers.emptyComponent();
        }
        // Codes 134 and 135 wrap the same holder, and both use 0.0f for the two float arguments.
        ComponentBox box = ColumnFactory.withStart(ComponentBox.EMPTY, ImagineActionLambda.create(value, 134), 0.0f, 0.0f);

        box = ColumnFactory.withEnd(box, ImagineActionLambda.create(value, 135), 0.0f, 0.0f);

        // The items are read again from the cast state; the earlier listItems held the same
        // reference.
        List items = ((ListState) viewState).items;
        ImagineActionLambda action = ImagineActionLambda.create(this, 133);
        DraftListComponent listComponent = new DraftListComponent();
        listComponent.items = items;
        listComponent.onAction = action;
        listComponent.modifier = box;
        // The volatile write follows the three field assignments, so under the Java memory model
        // those writes are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return listComponent;
    }
}
