/*
 * Renders a save header for a set of generated images and, below it, a prompt column, for an image
 * save view model. render collects the save state, a scope and the write-external-storage
 * permission state. It then fills a SaveHeader with the title, subtitle, aspect ratio, images and
 * saving flag, plus the dismiss, save, share, edit and delete callbacks. Only the save callback
 * captures the context and the permission state. The prompt column holds one text field whose
 * button mode follows canSubmit and whose text changes are routed to the view model.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ImageSaveComponent extends BaseComponent {
    public ComponentBox style;
    /**
     * Must be set before render runs, because render reads its state field and builds callbacks on
     * it with no null check.
     */
    public ImageSaveViewModel model;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkParameter(componentContext, 0);
        componentContext.startGroup(1327426158, 0);
        ImageSaveViewModel imageSaveViewModel;
        ImageSaveState imageSaveState;
        try {
            imageSaveViewModel = this.model;
            imageSaveState = (ImageSaveState) ModelLookup.collect(componentContext, imageSaveViewModel.state);
        } finally {
            componentContext.endGroup();
        }
        componentContext.startGroup(1327426159, 0);
        ScopeHandle scope;
        try {
            scope = TraceRunner.runAndRelease(componentContext);
        } catch (Throwable t) {
            // This group is only closed here when obtaining the scope fails.
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(1327426160, 0);
        PermissionState permissionState;
        try {
            // This permission state is passed only to SaveCallback below.
            permissionState = PermissionHelper.getState(componentContext, "android.permission.WRITE_EXTERNAL_STORAGE", null);
        } finally {
            componentContext.endGroup();
        }
        HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ComponentBox componentBox = this.style;
        ArrayList children = CollectionFactory.newArrayList();
        String title = imageSaveState.title;
        String subtitle = imageSaveState.subtitle;
        ImageAspectRatio imageAspectRatio = imageSaveState.aspectRatio;
        List images = imageSaveState.images;
        boolean saving = imageSaveState.saving;
        // Dismiss and edit are built as CallbackDispatcher instances on the view model, while
        // share and delete are built as ModelProperty instances through wrapWithIndexN.
        CallbackDispatcher onDismiss = new CallbackDispatcher(imageSaveViewModel, 10);
        ModelProperty onShare = ProviderHelpers.wrapWithIndexN(imageSaveViewModel, 45);
        CallbackDispatcher onEdit = new CallbackDispatcher(imageSaveViewModel, 11);
        ModelProperty onDelete = ProviderHelpers.wrapWithIndexN(imageSaveViewModel, 46);
        SaveCallback onSave = new SaveCallback(1, componentContext, permissionState, this);
        BaseStyle baseStyle = ComponentBox.BASE;
        // These four fields must be non-null because the header stores them. saving is a primitive
        // and needs no check.
        NullChecks.checkAllNotNull(title, subtitle, imageAspectRatio, images);
        SaveHeader saveHeader = new SaveHeader();
        saveHeader.title = title;
        saveHeader.subtitle = subtitle;
        saveHeader.aspectRatio = imageAspectRatio;
        saveHeader.images = images;
        saveHeader.onDismiss = onDismiss;
        saveHeader.onSave = onSave;
        saveHeader.saving = saving;
        saveHeader.onShare = onShare;
        saveHeader.onEdit = onEdit;
        saveHeader.onDelete = onDelete;
        // The header uses BASE as it is, with no padding or color applied.
        saveHeader.style = baseStyle;
        // The volatile write follows every header field store, so those stores cannot move past it
        // before the header is added to children.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(saveHeader);
        // The column box scales BASE by a fraction, applies int bits and is then painted with the
        // surface color. The same color is reused for the field box.
        ComponentBox columnBox = UiFactory.applyIntBits(BoxUtils.applyFraction(baseStyle, 100.0f), 44);
        long surfaceColor = Palette.surfaceColor();
        ComponentBox coloredColumnBox = BundleReader.applyColor(columnBox, surfaceColor);
        ArrayList fieldChildren = CollectionFactory.newArrayList();
        String prompt = imageSaveState.prompt;
        ColorToken colorToken = ColorToken.TEXT;
        ImeActionType imeActionType = ImeActionType.SEARCH;
        ModelProperty onTextChange = ProviderHelpers.wrapWithIndexN(imageSaveViewModel, 47);
        // The field box pads BASE, paints it with the column's surface color and then applies a
        // StyleSpec on top.
        ComponentBox fieldBox = ButtonHelper.applySpec(SpacingFactory.applyColor(UiFactory.applyScaledPadding(baseStyle, 100.0f), surfaceColor), new StyleSpec(81));
        IconType iconType = IconType.SEND;
        SpacingToken spacingToken = SpacingToken.BUTTON_PADDING;
        String label = StringResolver.getString(componentContext, 2132029190);
        Integer modeForFlag = AppHelpers.getModeForFlag(componentContext);
        // ACTIVE only when canSubmit is true. The TextConfig's last flag stays true either way.
        Integer buttonMode = imageSaveState.canSubmit ? LazyMode.ACTIVE : LazyMode.INACTIVE;
        SwitchedTask onSubmit = SwitchedTask.create(scope, this, 134);
        TextConfig textConfig = new TextConfig(iconType, ColorToken.BUTTON_ENABLED, ColorToken.BUTTON_DISABLED, DimensionToken.BUTTON_SIZE, FeatureId.DEFAULT, spacingToken, SpacingToken.ICON_PADDING, PaddingToken.DEFAULT, PaddingToken.DEFAULT, buttonMode, modeForFlag, label, onSubmit, true);
        // onTextChange goes in the slot where ImageResultsComponent passes its canvas task. The
        // field uses the SEARCH IME action and 3 as its next-to-last argument.
        fieldChildren.add(new ImageResultItem(null, fieldBox, scope, imeActionType, colorToken, null, null, null, DimensionToken.FIELD_SIZE, SpacingToken.FIELD_PADDING, TextStyles.BODY, TextStyles.PLACEHOLDER, textConfig, null, prompt, "", null, onTextChange, null, 3, true));
        children.add(new ColumnComponent(coloredColumnBox, null, null, null, horizontalAlignment, horizontalAlignment, verticalAlignment, null, null, fieldChildren, false));
        return new Section(componentBox, null, null, null, horizontalAlignment, verticalAlignment, null, null, children, false);
    }
}
