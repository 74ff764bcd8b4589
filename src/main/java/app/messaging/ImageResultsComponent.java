/*
 * Renders one image result and, below it, a prompt column with a submit button, for an image
 * results view model. render collects the results state and a scope, then builds a click holder
 * from the state's image source and aspect ratio. It then builds a text field item whose button
 * mode follows canSubmit. The scope is shared by the submit task and the field item, and both the
 * task and the field's canvas task are created from this component.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ImageResultsComponent extends BaseComponent {
    public ComponentBox style;
    /**
     * Must be set before render runs, because render reads its state field with no null check.
     */
    public ImageResultsViewModel model;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkParameter(componentContext, 0);
        componentContext.startGroup(-1929585712, 0);
        ImageResultsViewModel imageResultsViewModel;
        ImageResultsState imageResultsState;
        try {
            imageResultsViewModel = this.model;
            imageResultsState = (ImageResultsState) ModelLookup.collect(componentContext, imageResultsViewModel.state);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(-1929585711, 0);
        ScopeHandle scope;
        try {
            scope = TraceRunner.runAndRelease(componentContext);
        } catch (Throwable t) {
            // This group is only closed here when obtaining the scope fails.
            componentContext.endGroup();
            throw t;
        }
        HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ComponentBox componentBox = this.style;
        ArrayList children = CollectionFactory.newArrayList();
        ImageSource imageSource = imageResultsState.imageSource;
        // The image source is wrapped with false as the second DataState argument.
        DataState dataState = new DataState(imageSource, false);
        ImageAspectRatio imageAspectRatio = imageResultsState.aspectRatio;
        PropertyRef wrapWithIndex = ProviderHelpers.wrapWithIndex(imageResultsViewModel, 41);
        BaseStyle baseStyle = ComponentBox.BASE;
        ComponentBox imageBox = BoxUtils.combine(UiFactory.applyScaledMargin(baseStyle, 100.0f), SpacingFactory.defaultBox());
        // The aspect ratio is checked because the click holder stores it, while the image source
        // is not checked.
        Preconditions.checkNotNull(imageAspectRatio);
        ClickCallbackHolder clickCallbackHolder = new ClickCallbackHolder();
        clickCallbackHolder.overlay = null;
        clickCallbackHolder.dataState = dataState;
        clickCallbackHolder.aspectRatio = imageAspectRatio;
        clickCallbackHolder.onClick = wrapWithIndex;
        // The result is always shown unselected and without an overlay.
        clickCallbackHolder.selected = false;
        clickCallbackHolder.style = imageBox;
        // The volatile write follows every field store, so those stores cannot move past it before
        // the holder is added to children.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(clickCallbackHolder);
        // Unlike the download and save components, this column paints BASE with the surface color
        // directly, with no fraction step.
        ComponentBox columnBox = UiFactory.applyIntBits(BundleReader.applyColor(baseStyle, Palette.surfaceColor()), 44);
        ArrayList fieldChildren = CollectionFactory.newArrayList();
        String str = imageResultsState.prompt;
        ColorToken colorToken = ColorToken.TEXT;
        ComponentBox fieldBox = UiFactory.applyScaledPadding(baseStyle, 100.0f);
        IconType iconType = IconType.SEND;
        SpacingToken spacingToken = SpacingToken.BUTTON_PADDING;
        String label = StringResolver.getString(componentContext, 2132029190);
        Integer modeForFlag = AppHelpers.getModeForFlag(componentContext);
        // ACTIVE only when canSubmit is true. The TextConfig's last flag is fixed to true whatever
        // the mode is.
        Integer buttonMode = imageResultsState.canSubmit ? LazyMode.ACTIVE : LazyMode.INACTIVE;
        SwitchedTask onSubmit = SwitchedTask.create(scope, this, 113);
        TextConfig textConfig = new TextConfig(iconType, ColorToken.BUTTON_ENABLED, ColorToken.BUTTON_DISABLED, DimensionToken.BUTTON_SIZE, FeatureId.DEFAULT, spacingToken, SpacingToken.ICON_PADDING, PaddingToken.DEFAULT, PaddingToken.DEFAULT, buttonMode, modeForFlag, label, onSubmit, true);
        ImagineCanvasTask canvasTask = ImagineCanvasTask.of(this, 35);
        // The field has no search callback and no IME action. It takes canvasTask in the slot
        // where the save component passes its text-change callback, and 1 where the download and
        // save fields pass 3.
        fieldChildren.add(new ImageResultItem(null, fieldBox, scope, null, colorToken, null, null, null, DimensionToken.FIELD_SIZE, SpacingToken.FIELD_PADDING, TextStyles.BODY, TextStyles.PLACEHOLDER, textConfig, null, str, "", null, canvasTask, null, 1, true));
        children.add(new ColumnComponent(columnBox, null, null, null, horizontalAlignment, horizontalAlignment, verticalAlignment, null, null, fieldChildren, false));
        return new Section(componentBox, null, null, null, horizontalAlignment, verticalAlignment, null, null, children, false);
    }
}
