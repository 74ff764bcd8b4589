/*
 * Renders a selection row for an edit view model and, when the generation state asks for it, a
 * feedback row. render collects the generation state, remembers an edit-state holder and an
 * enabled-flag holder, gets a scope and launches two effects that each receive one holder. It also
 * reads a remembered expanded flag. The selection holder is always added. The feedback holder is
 * added only when showFeedback is true, and it shares the generation state, scope and enabled
 * value with the selection holder.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ImageFeedbackComponent extends BaseComponent {
    public ComponentBox style;
    /**
     * Must be set before render runs, because its state field and its callbacks are read with no
     * null check.
     */
    public ImagineEditViewModel model;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkParameter(componentContext, 0);
        componentContext.startGroup(567251603, 0);
        ImagineEditViewModel imagineEditViewModel;
        GenerationState generationState;
        try {
            imagineEditViewModel = this.model;
            generationState = (GenerationState) ModelLookup.collect(componentContext, imagineEditViewModel.state);
        } finally {
            componentContext.endGroup();
        }
        // The next groups are only closed here when their call fails.
        componentContext.startGroup(567251604, 0);
        Object[] emptyArgs;
        MutableStateHolder editStateHolder;
        try {
            ConstantProvider editStateFactory = ConstantProvider.create(34);
            emptyArgs = ArgsHolder.EMPTY;
            // The edit-state holder is remembered with an empty argument array. Its current value
            // is read after the scope is obtained and is given only to the feedback holder.
            editStateHolder = ResultWrapper.rememberState(componentContext, editStateFactory, emptyArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(567251605, 0);
        MutableStateHolder enabledHolder;
        try {
            // Uses the same empty argument array as the edit-state holder, so both holders are
            // created with no arguments.
            enabledHolder = ConstantProvider.createWithArgs(componentContext, emptyArgs, 33);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(567251606, 0);
        ScopeHandle scope;
        try {
            scope = TraceRunner.runAndRelease(componentContext);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        // Each holder is read once per render, so the selection and feedback holders get the same
        // enabled value.
        ImagineEditState imagineEditState = (ImagineEditState) editStateHolder.getValue();
        boolean enabled = StateUtils.readBoolean(enabledHolder);
        componentContext.startGroup(567251607, 0);
        Unit unit;
        try {
            Object[] objArr = new Object[1];
            unit = Unit.INSTANCE;
            objArr[0] = unit;
            // This effect captures the edit-state holder, and the next one captures the enabled
            // holder. Each has Unit as its only argument.
            ComponentEffect.launch(componentContext, ImagineCoroutineLambda.newInstanceWithArgs(editStateHolder, this, null, 48), objArr);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(567251608, 0);
        try {
            Object[] objArr = {unit};
            ComponentEffect.launch(componentContext, ImagineCoroutineLambda.newInstanceWithArgs(enabledHolder, this, null, 49), objArr);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(567251609, 0);
        boolean expanded;
        try {
            Object[] objArr = new Object[0];
            // The expanded flag is remembered with no arguments and is given only to the feedback
            // holder.
            expanded = AnimationFinisher.rememberBoolean(componentContext, ImagineCanvasTask.of(this, 109), objArr);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        // The outer box wraps this.style together with this component, rather than using the style
        // as it is.
        ComponentBox componentBox = ImagineActionLambda.wrapInFlow(this.style, this, 78);
        ArrayList children = CollectionFactory.newArrayList();
        PropertyRef onSelect = ProviderHelpers.wrapWithIndex(imagineEditViewModel, 47);
        ComponentBox selectionBox = BoxBuilder.build(ComponentBox.BASE, null, ProviderFactory.create(), null, null);
        // generationState and scope are checked here because the holders below store them.
        Preconditions.checkParameter(generationState, 0);
        Preconditions.checkNotNull(scope);
        SelectionHolder selectionHolder = new SelectionHolder();
        selectionHolder.generationState = generationState;
        selectionHolder.onSelect = onSelect;
        selectionHolder.scope = scope;
        selectionHolder.enabled = enabled;
        selectionHolder.style = selectionBox;
        // The volatile write follows every field store, so those stores cannot move past it before
        // the holder is added to children.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(selectionHolder);
        // When showFeedback is false, children holds only the selection holder.
        if (generationState.showFeedback) {
            PropertyRef onPositive = ProviderHelpers.wrapWithIndex(imagineEditViewModel, 48);
            PropertyRef onNegative = ProviderHelpers.wrapWithIndex(imagineEditViewModel, 49);
            FeedbackHolder feedbackHolder = new FeedbackHolder();
            feedbackHolder.generationState = generationState;
            feedbackHolder.onPositive = onPositive;
            feedbackHolder.scope = scope;
            feedbackHolder.onNegative = onNegative;
            // The feedback holder alone receives the edit state and the expanded flag.
            feedbackHolder.editState = imagineEditState;
            feedbackHolder.enabled = enabled;
            feedbackHolder.expanded = expanded;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(feedbackHolder);
        }
        return new Section(componentBox, null, null, null, horizontalAlignment, verticalAlignment, null, null, children, false);
    }
}
