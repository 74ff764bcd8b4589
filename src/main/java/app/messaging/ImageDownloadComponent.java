/*
 * Renders an image grid with a prompt area above it, for a result view model. It reads a state
 * snapshot from the model through the component context, then gets a scope handle and the
 * write-external-storage permission state. It launches a task that receives the state's message
 * and runs an effect that receives the view model. It fills the grid parameters from the state's
 * aspect ratio, loading, multi-select and selection fields and from the click, download,
 * long-press, load-more and retry callbacks. The prompt area is a text field with a submit button
 * when showSearchField is true, and otherwise a sheet built from the message.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ImageDownloadComponent extends BaseComponent {
    /**
     * Outer box of the returned Section; the grid, the column and the field each build their own
     * box from ComponentBox.BASE.
     */
    public ComponentBox style;
    /**
     * Must be set before render runs, because render reads its state field with no null check.
     */
    public ResultViewModel model;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkParameter(componentContext, 0);
        componentContext.startGroup(-1847331036, 0);
        ResultViewModel resultViewModel;
        ImageDownloadState imageDownloadState;
        try {
            resultViewModel = this.model;
            // Every state field read later in render comes from this one snapshot object,
            // including the message, images, aspect ratio, flags and prompt.
            imageDownloadState = (ImageDownloadState) ModelLookup.collect(componentContext, resultViewModel.state);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(-1847331035, 0);
        ScopeHandle scope;
        try {
            scope = TraceRunner.runAndRelease(componentContext);
        } catch (Throwable t) {
            // This group is only closed here when obtaining the scope fails.
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-1847331034, 0);
        PermissionState permissionState;
        try {
            // This permission state is passed only to DownloadAction below, so only the download
            // callback receives it.
            permissionState = PermissionHelper.getState(componentContext, "android.permission.WRITE_EXTERNAL_STORAGE", null);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(-1847331033, 0);
        String message;
        try {
            message = imageDownloadState.message;
            // The message goes into the task's argument array, and the same local is reused by the
            // poll-sheet branch when the search field is hidden.
            SwitchedTask.launch(componentContext, scope, imageDownloadState, new Object[]{message}, 121);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(-1847331032, 0);
        try {
            Object[] objArr = {resultViewModel};
            // The argument array holds only the view model, while the task itself captures the
            // scope and this component.
            EffectRunner.run(componentContext, new SwitchedTask(scope, this, 123), objArr);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(-1847331031, 0);
        List images;
        try {
            Object[] objArr = {imageDownloadState.images};
            // The list comes from the state via ImagineCanvasTask, with the state's images as the
            // only argument. A failure here rethrows after closing the group.
            images = ComponentFactory2.createList(componentContext, ImagineCanvasTask.of(imageDownloadState, 44), objArr);
        } catch (Throwable t) {
            // This group is only closed here when building the list fails.
            componentContext.endGroup();
            throw t;
        }
        HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ComponentBox componentBox = this.style;
        ComponentList gridList = DrawableFactory.newComponentList();
        Integer activeMode = LazyMode.ACTIVE;
        ImageAspectRatio imageAspectRatio = imageDownloadState.aspectRatio;
        boolean loading = imageDownloadState.loading;
        boolean multiSelect = imageDownloadState.multiSelect;
        int selectedIndex = imageDownloadState.selectedIndex;
        BaseStyle baseStyle = ComponentBox.BASE;
        // The grid box pads BASE with the same scaled value that the search field box uses.
        ComponentBox gridBox = UiFactory.applyScaledPadding(baseStyle, 100.0f);
        ImagineActionLambda onImageClick = ImagineActionLambda.create(this, 52);
        // The download callback captures the context, the state snapshot and the permission state,
        // unlike the click and long-press callbacks, which capture only this component.
        DownloadAction downloadAction = new DownloadAction(8, this, componentContext, imageDownloadState, permissionState);
        ImagineActionLambda onImageLongPress = ImagineActionLambda.create(this, 53);
        ContinuationLambda onLoadMore = ContinuationLambda.create(this, 24);
        SwitchedTask onRetry = new SwitchedTask(scope, this, 127);
        ItemCallback itemKey = new ItemCallback(22);
        PickerActionLambda onPick = new PickerActionLambda(2);
        ConstantProvider placeholderProvider = ConstantProvider.create(15);
        ConstantProvider errorProvider = ConstantProvider.create(16);
        ConstantProvider loadingProvider = ConstantProvider.create(17);
        // images must be non-null before the grid parameters are built.
        Preconditions.checkParameter(images, 1);
        // Only the aspect ratio, the images and the click and download callbacks go through the
        // builder. Every other setting is assigned as a field afterwards, with header, footer and
        // emptyView left null and enabled fixed to true.
        ScrollCallbackAlt buildImagineParams = MetaAiUtils.buildImagineParams(null, imageAspectRatio, images, onImageClick, downloadAction);
        buildImagineParams.onLongPress = onImageLongPress;
        buildImagineParams.onLoadMore = onLoadMore;
        buildImagineParams.itemKey = itemKey;
        buildImagineParams.onPick = onPick;
        buildImagineParams.mode = activeMode;
        buildImagineParams.loading = loading;
        buildImagineParams.enabled = true;
        buildImagineParams.onRetry = onRetry;
        buildImagineParams.footer = null;
        buildImagineParams.header = null;
        buildImagineParams.placeholderProvider = placeholderProvider;
        buildImagineParams.multiSelect = multiSelect;
        buildImagineParams.selectedIndex = selectedIndex;
        buildImagineParams.errorProvider = errorProvider;
        buildImagineParams.emptyView = null;
        buildImagineParams.loadingProvider = loadingProvider;
        buildImagineParams.style = gridBox;
        // The volatile write comes after all the fields are stored, so none of them can be
        // reordered past it before the parameters are added to gridList.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        gridList.add(buildImagineParams);
        // The column box scales BASE by a fraction, applies int bits and is then painted with the
        // surface color. The same color is reused for the search field box.
        ComponentBox columnBox = UiFactory.applyIntBits(BoxUtils.applyFraction(baseStyle, 100.0f), 44);
        long surfaceColor = Palette.surfaceColor();
        ComponentBox coloredColumnBox = BundleReader.applyColor(columnBox, surfaceColor);
        ComponentList fieldList = DrawableFactory.newComponentList();
        boolean showSearchField = imageDownloadState.showSearchField;
        // Both branches add the prompt area to fieldList, so fieldList is never left empty.
        if (showSearchField) {
            String prompt = imageDownloadState.prompt;
            ColorToken colorToken = ColorToken.TEXT;
            ImeActionType imeActionType = ImeActionType.SEARCH;
            SearchCallback searchCallback = new SearchCallback(scope, this, 3);
            ComponentBox fieldBox = ButtonHelper.applySpec(SpacingFactory.applyColor(UiFactory.applyScaledPadding(baseStyle, 100.0f), surfaceColor), new StyleSpec(81));
            IconType iconType = IconType.SEND;
            SpacingToken spacingToken = SpacingToken.BUTTON_PADDING;
            boolean submitEnabled = imageDownloadState.submitEnabled;
            String label = StringResolver.getString(componentContext, 2132029190);
            Integer modeForFlag = AppHelpers.getModeForFlag(componentContext);
            // The submit button is INACTIVE when canSubmit is false and otherwise reuses the
            // ACTIVE mode given to the grid. submitEnabled is passed separately as the last
            // TextConfig argument.
            Integer buttonMode = !imageDownloadState.canSubmit ? LazyMode.INACTIVE : activeMode;
            SwitchedTask onSubmit = new SwitchedTask(scope, this, 128);
            TextConfig textConfig = new TextConfig(iconType, ColorToken.BUTTON_ENABLED, ColorToken.BUTTON_DISABLED, DimensionToken.BUTTON_SIZE, FeatureId.DEFAULT, spacingToken, SpacingToken.ICON_PADDING, PaddingToken.DEFAULT, PaddingToken.DEFAULT, buttonMode, modeForFlag, label, onSubmit, submitEnabled);
            // The field item takes the search callback, the SEARCH IME action, the prompt as its
            // text and an empty string. Its last flag is showSearchField, which is always true in
            // this branch.
            fieldList.add(new ImageResultItem(searchCallback, fieldBox, scope, imeActionType, colorToken, null, null, null, DimensionToken.FIELD_SIZE, SpacingToken.FIELD_PADDING, TextStyles.BODY, TextStyles.PLACEHOLDER, textConfig, null, prompt, "", null, null, null, 3, showSearchField));
        } else {
            boolean submitEnabled = imageDownloadState.submitEnabled;
            // Without the search field, the sheet is added to fieldList from the message, with a
            // task built on the state snapshot and the submitEnabled flag.
            ActionSheetLauncher.showPollSheet(componentContext, fieldList, message, SwitchedTask.create(imageDownloadState, this, 129), submitEnabled);
        }
        List fieldItems = fieldList.items;
        // The prompt column, built from fieldList's items, is combined with the grid list to form
        // the section's children.
        List sections = DrawableFactory.combine(new ColumnComponent(coloredColumnBox, null, null, null, horizontalAlignment, horizontalAlignment, verticalAlignment, null, null, fieldItems, false), gridList);
        return new Section(componentBox, null, null, null, horizontalAlignment, verticalAlignment, null, null, sections, false);
    }
}
