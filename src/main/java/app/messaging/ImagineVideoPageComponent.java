/*
 * Builds the UI tree for one page of the video-generation screen from the media item the view
 * model currently holds. render reads that item, derives a prompt state from its prompt pieces,
 * registers an effect, and computes sizes and a media box. It then returns a column with an image
 * or text section as the media, followed by one of three bottom sections chosen by item flags.
 * createMediaComponent builds the overlay that both media branches pass in. Each read step runs
 * inside a beginScope/endScope pair, and child components have all their fields set before they
 * are added to a list.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import android.widget.ImageView;

import com.facebook.orca.sheul.R;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The caller must set sizeModifier and viewModel before render runs; render and
 * createMediaComponent read both fields and never write them.
 */
public final class ImagineVideoPageComponent extends BaseComponent {
    public ComponentBox sizeModifier;
    public ImagineVideoViewModel viewModel;

    @Override
    public Component2 render(ComponentContext c) {
        // Checks the context before any scope opens, so a null context fails without leaving a
        // scope open.
        NullChecks.checkNotNull(c, 0);
        c.beginScope(-658209876, 0);
        ImagineVideoViewModel model;
        MediaItemModel item;
        // The catch closes the scope before rethrowing, so a failing read cannot leave it open; on
        // success the scope is closed after the try instead.
        try {
            model = this.viewModel;
            // The item read here drives the rest of render; if it were null, the access to
            // promptPieces below would throw.
            item = (MediaItemModel) ValueReader.read(c, model.stateRef);
        } catch (Throwable th) {
            c.endScope();
            throw th;
        }
        c.endScope();
        c.beginScope(-658209875, 0);
        List promptPieces;
        PromptState prompt;
        try {
            promptPieces = item.promptPieces;
            // The prompt state built from the pieces supplies the handle and background token that
            // the piece text and the chip row use later.
            prompt = (PromptState) ConstantProvider.invokeWithArgs(c, new Object[]{promptPieces}, 79);
        } catch (Throwable th) {
            c.endScope();
            throw th;
        }
        c.endScope();
        c.beginScope(-658209874, 0);
        Unit unit;
        try {
            // This is a nested scope: the finally always closes the inner scope, and the outer
            // catch closes the outer one only on failure.
            c.beginScope(-599498442, 0);
            try {
                unit = Unit.INSTANCE;
                // The key array holds only Unit.INSTANCE, so it passes the same value on every
                // render.
                Object[] keys = new Object[]{unit};
                ComponentEffect.apply(c, EffectFactory.create(prompt, this, null, 77), keys);
            } finally {
                c.endScope();
            }
        } catch (Throwable th) {
            c.endScope();
            throw th;
        }
        c.endScope();
        c.beginScope(-658209873, 0);
        long currentTime;
        long currentTimeMillisUtc;
        try {
            currentTime = Clock.currentTime();
            // currentTimeMillisUtc is used only as the second size dimension below; the raw
            // currentTime is reused later for the action box spacing.
            currentTimeMillisUtc = TimeCalculator.compute(c, 0, currentTime);
        } catch (Throwable th) {
            c.endScope();
            throw th;
        }
        c.endScope();
        c.beginScope(-658209872, 0);
        int indexSelector;
        try {
            Object[] deps = {unit};
            indexSelector = AnimationFinisher.computeIndex(c, SwitchThunk.of(c, 81), deps);
        } catch (Throwable th) {
            c.endScope();
            throw th;
        }
        c.beginScope(-658209871, 0);
        ComponentBox mediaBox;
        try {
            // The media box depends on exactly two keys, the selected index and the item's
            // cacheKey.
            Object[] deps2 = {indexSelector, item.cacheKey};
            mediaBox = (ComponentBox) ComponentFactory.create(c, new HoldoutSyncTask(item, indexSelector, 11), deps2);
        } catch (Throwable th) {
            c.endScope();
            throw th;
        }
        c.endScope();
        Alignment alignment = Alignment.CENTER;
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        ComponentBox modifier = ColorResolver.resolve(c, this.sizeModifier, ColorToken.TEXT_TERTIARY, null);
        long frameTime = Clock.frameTime();
        // The first dimension uses frameTime. The second depends on the item: when autoDuration is
        // true it uses the TimeCalculator result, otherwise SpacingFactory's default.
        ComponentBox boxWithSize = BoxUtils.withSize(modifier, Dimension2.of(frameTime), Dimension2.of(!item.autoDuration ? SpacingFactory.getDefaultDuration() : currentTimeMillisUtc));
        // children is the list handed to the returned root; the media column is added first, so it
        // always comes before any bottom section.
        ArrayList children = CollectionFactory.newArrayList();
        BaseStyle base = ComponentBox.DEFAULT;
        ComponentBox boxWithMargin = BoxUtils.withMargin(BoxUtils.sized(base, 100.0F), SpacingFactory.getPadding());
        ArrayList columnChildren = CollectionFactory.newArrayList();
        String primaryText = item.primaryText;
        String imageUrl;
        BaseComponent media;
        // The image branch runs only when primaryText is null and imageUrl is non-null, and
        // imageUrl is assigned only when primaryText is null. Every other case falls to the text
        // section.
        if (primaryText == null && (imageUrl = item.imageUrl) != null) {
            ImageSource imageSource = ImageSourceFactory.create(imageUrl, null);
            SuccessState successState = SuccessState.INSTANCE;
            MediaItemHandler handler = MediaItemHandler.of(item, this, 98);
            // The overlay may be null when the item is neither a placeholder nor has media.
            BaseComponent overlay = createMediaComponent(item);
            media = new ImageComponent(ImageView.ScaleType.CENTER_CROP, imageSource, overlay, mediaBox, successState, null, null, null, null, null, null, null, handler, 150, frameTime, true, false, false);
        } else {
            String secondaryText = item.secondaryText;
            // secondaryText takes priority. For example, secondary "b" with primary "a" gives "b";
            // if both are null, text is null.
            String text = secondaryText == null ? primaryText : secondaryText;
            boolean advanced = item.advanced;
            long durationMs = item.durationMs;
            boolean animated = item.animated;
            ViewModelAction action = CallbackFactory.action(model, 73);
            MediaItemHandler handler = MediaItemHandler.of(item, this, 98);
            BaseComponent overlay = createMediaComponent(item);
            media = new FeedbackTextSection(overlay, mediaBox, primaryText, text, null, action, handler, 4164, durationMs, frameTime, advanced, animated, true, false);
        }
        columnChildren.add(media);
        ColumnComponent column = new ColumnComponent(boxWithMargin, null, null, null, null, alignment, null, null, null, columnChildren, false);
        AbstractCollection collection = children;
        collection.add(column);
        // The bottom section is chosen in order: isPieceItem wins even if isAction is also set,
        // then non-action items get details, and only action items reach the last branch.
        if (item.isPieceItem) {
            long baseValue = Clock.baseValue();
            TextStyle textStyle = TextStyle.of(baseValue);
            ComponentHandle handle = prompt.handle;
            int pieceCount = item.pieceCount;
            // pieceCount both selects the plural form and is passed as the format argument, so a
            // count of 1 and a count of 5 can produce different wording.
            String quantityString = StringResolver.getQuantityString(c, CollectionFactory.argsOf(pieceCount), R.plurals.plurals_0x7f120102, pieceCount);
            ContentAlignment contentAlignment = ContentAlignment.CENTER;
            boolean placeholder = item.placeholder;
            // Placeholder items use the primary text color, and all others use the secondary one.
            ColorToken textColor = placeholder ? ColorToken.TEXT_PRIMARY : ColorToken.TEXT_SECONDARY;
            ComponentBox textBox = BackgroundBuilder.buildBackground(SpacingFactory.withSpacing(base, frameTime), prompt.backgroundToken);
            TextAlignment textDirection = TextAlignment.TEXT_START;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            Component2 textComponent = new TextComponent(null, textBox, textDirection, null, verticalAlignment, textColor, contentAlignment, textStyle, quantityString, null, null, null, null, 0, 0, 0, false, false, false, false);
            // Attaches the prompt's handle to the counter text, and the same handle goes to the
            // chip row in the details branch.
            textComponent.mHandle = handle;
            collection.add(textComponent);
            ImmutableList pieceState = item.pieceState;
            // In every branch, editable is simply the inverse of placeholder.
            boolean editable = !placeholder;
            ComponentBox sliderBox = SpacingFactory.combine(UiFactory.applyInset(BoxUtils.sizedBox(base, 100.0F), 86), SpacingFactory.getOffset(), Clock.getMaxDuration());
            float progressStart = item.progressStart;
            float progressEnd = item.progressEnd;
            boolean animated = item.animated;
            ViewModelCallback callback = CallbackFactory.callback(model, 78);
            ViewModelListener startListener = new ViewModelListener(model, 20);
            ViewModelListener endListener = new ViewModelListener(model, 21);
            ViewModelAction action = CallbackFactory.action(model, 74);
            Float boxedProgressEnd = progressEnd;
            long endTime = Clock.getEndTime();
            long duration = Clock.durationOf(2);
            // pieceState must be non-null before the piece component is built.
            NullChecks.checkNotNull(pieceState, 0);
            PromptPieceComponent pieceComponent = new PromptPieceComponent();
            pieceComponent.itemState = pieceState;
            pieceComponent.progressEnd = boxedProgressEnd;
            pieceComponent.editable = editable;
            pieceComponent.progressStart = progressStart;
            pieceComponent.endTime = endTime;
            pieceComponent.baseValue = baseValue;
            pieceComponent.duration = duration;
            // The ratio is fixed here rather than taken from the item.
            pieceComponent.ratio = 0.75F;
            pieceComponent.animated = animated;
            pieceComponent.callback = callback;
            pieceComponent.startListener = startListener;
            pieceComponent.endListener = endListener;
            pieceComponent.action = action;
            pieceComponent.modifier = sliderBox;
            // store fence after the fields are set
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(pieceComponent);
        } else if (!item.isAction) {
            if (!item.hideDetails) {
                // The chip row appears only with two or more prompt pieces; with zero or one
                // piece, only the prompt component is added.
                if (promptPieces.size() > 1) {
                    ComponentHandle handle = prompt.handle;
                    PromptPieceSection pieceSection = item.pieceSection;
                    ViewModelAction action = CallbackFactory.action(model, 76);
                    boolean editable = !item.placeholder;
                    ComponentBox background = BackgroundBuilder.buildBackground(base, prompt.backgroundToken);
                    // frameTime is converted to pixels here to give the width of the chip row.
                    int width = c.toPixels(frameTime);
                    // The background flag is true exactly when the item is not editable, which
                    // means when it is a placeholder.
                    Component2 chipRow = ChipRowFactory.build(c, BackgroundBuilder.withFlag(background, MultiCaseLambda.create(157), !editable), null, null,
                            new ChipGroup(28, action, promptPieces, pieceSection), null, width, Clock.durationOf(-1), false, true, true);
                    chipRow.mHandle = handle;
                    children.add(chipRow);
                }
                ImmutableList itemState = item.itemState;
                ViewModelHandler handler = new ViewModelHandler(model, 9);
                boolean editable = !item.placeholder;
                ImagineVideoPromptPiece startPiece = item.startPiece;
                boolean highlighted = item.highlighted;
                ViewModelCallback callback = CallbackFactory.callback(model, 77);
                ImagineVideoPromptPiece endPiece = item.endPiece;
                boolean locked = item.locked;
                // itemState must be non-null before the prompt component is built.
                NullChecks.checkNotNull(itemState, 0);
                PromptComponent promptComponent = new PromptComponent();
                promptComponent.itemState = itemState;
                promptComponent.handler = handler;
                promptComponent.startPiece = startPiece;
                promptComponent.highlighted = highlighted;
                promptComponent.callback = callback;
                promptComponent.editable = editable;
                promptComponent.endPiece = endPiece;
                promptComponent.locked = locked;
                // store fence after the fields are set
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(promptComponent);
            }
        } else {
            String label = item.actionLabel;
            CharSequence hint = item.actionHint;
            boolean editable = !item.placeholder;
            // For example, a gate of true with actionDisabled false gives enabled, while a gate of
            // true with actionDisabled true gives disabled; without the gate the action is always
            // disabled.
            boolean enabled = item.hasActionGate && !item.actionDisabled;
            ViewModelAction action = CallbackFactory.action(model, 75);
            // This uses the raw Clock.currentTime value, not the converted millis used for the
            // page size.
            ComponentBox actionBox = SpacingFactory.withSpacing(BoxUtils.sizedBox(base, 100.0F), currentTime);
            DispatchFunction dispatch = DispatchFunction.of(this, 10);
            ActionComponent actionComponent = new ActionComponent();
            actionComponent.label = label;
            actionComponent.hint = hint;
            actionComponent.editable = editable;
            actionComponent.enabled = enabled;
            actionComponent.dispatch = dispatch;
            actionComponent.action = action;
            actionComponent.modifier = actionBox;
            // store fence after the fields are set
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(actionComponent);
        }
        // The root uses the sized, colored box and centers its children on both axes. children
        // holds between one and three entries: the column, then up to two bottom components.
        return new ComponentResult(boxWithSize, null, null, alignment, alignment, crossAlignment, null, null, children, false);
    }

    /**
     * A placeholder item gets a centered placeholder. A non-placeholder item without media gets
     * null. Any other item gets a report section wired with the item's display flags, three item
     * listeners and four view-model callbacks.
     */
    private final BaseComponent createMediaComponent(MediaItemModel mediaItemModel) {
        BaseComponent component;
        if (mediaItemModel.placeholder) {
            ComponentBox box = ModifierWrapper.wrap(UiFactory.applyScaledPadding(ComponentBox.DEFAULT, 100.0F));
            CenteredPlaceholderComponent placeholder = new CenteredPlaceholderComponent(0);
            component = placeholder;
            placeholder.modifier = box;
        } else {
            if (!mediaItemModel.hasMedia) {
                // An early return skips the fence below, and callers receive null as the overlay.
                return null;
            }
            boolean advanced = mediaItemModel.advanced;
            boolean showExtra = mediaItemModel.showExtra;
            boolean showPermission = mediaItemModel.showPermission;
            boolean showSecondary = mediaItemModel.showSecondary;
            boolean showButton = mediaItemModel.showButton;
            boolean showTertiary = mediaItemModel.showTertiary;
            boolean showFooter = mediaItemModel.showFooter;
            // Reads the viewModel field directly, so it must already be set when render calls this
            // method.
            ImagineVideoViewModel model = this.viewModel;
            ViewModelCallback primaryCallback = CallbackFactory.callback(model, 73);
            ViewModelCallback secondaryCallback = CallbackFactory.callback(model, 74);
            ViewModelCallback tertiaryCallback = CallbackFactory.callback(model, 75);
            ViewModelCallback quaternaryCallback = CallbackFactory.callback(model, 76);
            ComponentBox box = ModifierWrapper.wrap(UiFactory.applyScaledPadding(ComponentBox.DEFAULT, 100.0F));
            MediaItemListener primaryListener = MediaItemListener.of(mediaItemModel, this, 15);
            MediaItemListener secondaryListener = MediaItemListener.of(mediaItemModel, this, 16);
            MediaItemListener tertiaryListener = MediaItemListener.of(mediaItemModel, this, 17);
            FeedbackReportSection section = new FeedbackReportSection();
            component = section;
            section.modifier = box;
            section.advanced = advanced;
            section.showPermission = showPermission;
            section.showExtra = showExtra;
            section.showSecondary = showSecondary;
            section.showButton = showButton;
            section.showTertiary = showTertiary;
            section.showFooter = showFooter;
            section.primaryListener = primaryListener;
            section.secondaryListener = secondaryListener;
            section.tertiaryListener = tertiaryListener;
            section.primaryCallback = primaryCallback;
            section.secondaryCallback = secondaryCallback;
            section.tertiaryCallback = tertiaryCallback;
            section.quaternaryCallback = quaternaryCallback;
        }
        // store fence after the fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
