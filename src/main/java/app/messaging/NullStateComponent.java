/*
 * Renders an empty, loading or image placeholder for a null-state view model, followed by a prompt
 * column. render collects the null-state model and a scope, then runs an effect that receives the
 * view model, and chooses the placeholder from the model's kind. Each placeholder is given the
 * same padded box, wrapped by a visibility tracker under one fixed key. The prompt column holds
 * one text field whose button mode follows canSubmit.
 */
package app.messaging;

import java.util.ArrayList;

public final class NullStateComponent extends BaseComponent {
    public ComponentBox style;
    /**
     * Must be set before render runs, because render reads its state field with no null check.
     */
    public NullStateViewModel model;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkParameter(componentContext, 0);
        componentContext.startGroup(-1358572844, 0);
        NullStateViewModel nullStateViewModel;
        NullStateModel nullStateModel;
        try {
            nullStateViewModel = this.model;
            nullStateModel = (NullStateModel) ModelLookup.collect(componentContext, nullStateViewModel.state);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(-1358572843, 0);
        ScopeHandle scope;
        try {
            scope = TraceRunner.runAndRelease(componentContext);
        } catch (Throwable t) {
            // This group is only closed here when obtaining the scope fails.
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-1358572842, 0);
        try {
            Object[] objArr = {nullStateViewModel};
            // The effect task captures the scope and this component, while its argument array
            // holds only the view model.
            EffectRunner.run(componentContext, new SwitchedTask(scope, this, 115), objArr);
        } finally {
            componentContext.endGroup();
        }
        HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ComponentBox componentBox = this.style;
        ArrayList children = CollectionFactory.newArrayList();
        BaseStyle baseStyle = ComponentBox.BASE;
        ComponentBox fullBox = UiFactory.applyScaledPadding(baseStyle, 100.0f);
        // Tracking is applied once, before the branch, so whichever placeholder is chosen reports
        // under the same key.
        ComponentBox trackedBox = VisibilityTracker.track(componentContext.resolver, fullBox, "null_state_visibility");
        NullStateKind nullStateKind = nullStateModel.kind;
        BaseComponent nullStateComponent;
        // Empty and loading are matched by equality with their singletons. They differ only in the
        // boolean given to NullStatePlaceholder: false for empty, true for loading.
        if (Preconditions.areEqual(nullStateKind, NullStateEmpty.INSTANCE)) {
            nullStateComponent = new NullStatePlaceholder(trackedBox, false);
        } else if (Preconditions.areEqual(nullStateKind, NullStateLoading.INSTANCE)) {
            nullStateComponent = new NullStatePlaceholder(trackedBox, true);
        } else {
            // Any kind that is neither singleton nor a NullStateImage throws here, so render
            // returns no section for it.
            if (!(nullStateKind instanceof NullStateImage)) {
                throw CoroutineUtils.noBranchMatched();
            }
            NullStateImageData image = ((NullStateImage) nullStateKind).image;
            String caption = nullStateModel.caption;
            // Only the image branch reads the caption and builds a click callback, and it passes
            // both to NullStateImageComponent together with the image data.
            PropertyRef onImageClick = ProviderHelpers.wrapWithIndex(nullStateViewModel, 42);
            nullStateComponent = new NullStateImageComponent(trackedBox, image, caption, onImageClick);
        }
        children.add(nullStateComponent);
        long surfaceColor = Palette.surfaceColor();
        // The column box sets both of its colors to the same surface color before applying int
        // bits.
        ComponentBox columnBox = UiFactory.applyIntBits(BoxUtils.applyColors(baseStyle, ColorUtils.wrap(surfaceColor), ColorUtils.wrap(surfaceColor)), 44);
        ArrayList fieldChildren = CollectionFactory.newArrayList();
        String str = nullStateModel.prompt;
        ColorToken colorToken = ColorToken.TEXT;
        ModelProperty wrapWithIndexN = ProviderHelpers.wrapWithIndexN(nullStateViewModel, 44);
        // The field box is wrapped together with the scope, whereas ImageFeedbackComponent wraps
        // its outer box with the component.
        ComponentBox fieldBox = ImagineActionLambda.wrapInFlow(UiFactory.applyScaledPadding(baseStyle, 100.0f), scope, 47);
        IconType iconType = IconType.SEND;
        SpacingToken spacingToken = SpacingToken.BUTTON_PADDING;
        String label = StringResolver.getString(componentContext, 2132029190);
        Integer modeForFlag = AppHelpers.getModeForFlag(componentContext);
        // ACTIVE only when canSubmit is true. The TextConfig's last flag stays true either way.
        Integer buttonMode = nullStateModel.canSubmit ? LazyMode.ACTIVE : LazyMode.INACTIVE;
        SwitchedTask onSubmit = new SwitchedTask(scope, this, 116);
        TextConfig textConfig = new TextConfig(iconType, ColorToken.BUTTON_ENABLED, ColorToken.BUTTON_DISABLED, DimensionToken.BUTTON_SIZE, FeatureId.DEFAULT, spacingToken, SpacingToken.ICON_PADDING, PaddingToken.DEFAULT, PaddingToken.DEFAULT, buttonMode, modeForFlag, label, onSubmit, true);
        // wrapWithIndexN goes in the slot just after the one where the results and save fields
        // pass their callbacks, and the field passes 1 as its next-to-last argument.
        fieldChildren.add(new ImageResultItem(null, fieldBox, scope, null, colorToken, null, null, null, DimensionToken.FIELD_SIZE, SpacingToken.FIELD_PADDING, TextStyles.BODY, TextStyles.PLACEHOLDER, textConfig, null, str, "", null, null, wrapWithIndexN, 1, true));
        children.add(new ColumnComponent(columnBox, null, null, null, horizontalAlignment, horizontalAlignment, verticalAlignment, null, null, fieldChildren, false));
        return new Section(componentBox, null, null, null, horizontalAlignment, verticalAlignment, null, null, children, false);
    }
}
