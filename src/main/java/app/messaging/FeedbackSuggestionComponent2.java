/*
 * Renders a feedback panel made of an optional header label, an optional preview of the content
 * being reported, and a bordered column with one row per bad option. Colors are resolved first:
 * the fill follows the highlighted flag, and the border comes from the given highlight color or a
 * default. An effect registered with Unit as its key runs alongside. Each option row gets its
 * title string and a click lambda bound to that option.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedbackSuggestionComponent2 extends BaseComponent {
    public final List badOptions;
    public final FeedbackSuggestionPreviewState previewState;
    public final SuspendFunction2 theme;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final ColorToken highlightColor;
    public final ComponentBox modifier;
    public final boolean highlighted;
    public final Integer reasonId;
    public final boolean showBorder;
    public final TextDirection listener;
    public final boolean showHeader;
    public final Function1 onOptionSelected;
    public final boolean showSubmit;

    /**
     * The options list and theme are checked before storing; showBorder and showHeader are not
     * parameters and are always set to true, so the header and the border stroke are drawn for
     * every instance.
     */
    public FeedbackSuggestionComponent2(ComponentBox modifier, TextDirection listener, FeedbackSuggestionPreviewState previewState, ColorToken highlightColor, Integer reasonId, List badOptions, Function0 onRetry, Function0 onDismiss, Function1 onOptionSelected, SuspendFunction2 theme, boolean highlighted, boolean showSubmit) {
        super();
        Preconditions2.checkNotNull(badOptions);
        Preconditions2.requireNonNull(theme);
        this.badOptions = badOptions;
        this.previewState = previewState;
        this.theme = theme;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.highlightColor = highlightColor;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.reasonId = reasonId;
        this.showBorder = true;
        this.showSubmit = showSubmit;
        this.listener = listener;
        this.showHeader = true;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public Component2 render(ComponentContext3 context3) {
        Preconditions2.checkNotNullAt(context3, 0);
        // The fill color depends only on highlighted; a null highlightColor falls back to the
        // default color token for the border.
        ColorToken colorToken = this.highlighted ? ThemeConstants.SELECTED_COLOR : ThemeConstants.UNSELECTED_COLOR;
        int resolveColor = ColorResolver3.resolveColor(context3, colorToken, null);
        ColorToken colorToken2 = this.highlightColor;
        if (colorToken2 == null) {
            colorToken2 = ThemeConstants.DEFAULT_COLOR;
        }
        int resolveColor2 = ColorResolver3.resolveColor(context3, colorToken2, null);
        BaseStyle emptyBox = ComponentBox.EMPTY;
        ComponentBox boxWithBounds = AnimationFinisher.boxWithBounds(emptyBox, ThemeConstants.V_GAP, ThemeConstants.H_GAP);
        Float nullableFloat = ProviderFactory.defaultFloat();
        // The same withBounds modifier is shared by every option row below.
        ComponentBox withBounds = BoxBuilder.withBounds(boxWithBounds, null, null, nullableFloat, null);
        BoxBuilder.withBounds(AnimationFinisher.boxWithBounds(emptyBox, ThemeConstants.V_GAP, ThemeConstants.ITEM_GAP), null, null, nullableFloat, null);
        context3.enterScope(18318795, 0);
        try {
            // The effect is keyed on Unit.INSTANCE, a key that is the same object on every render.
            EffectRunner.run(context3, EffectLambda.create(this, 28), new Object[]{Unit.INSTANCE});
        } finally {
            context3.popScope();
        }
        // The stored modifier must be non-null here, since build is called on it directly.
        ComponentBox build = this.modifier.build(BackgroundBuilder.withBackground(emptyBox, new FunctionDispatcher(5)));
        ArrayList children = CollectionFactory.newArrayList();
        if (this.showHeader) {
            Integer num2 = this.reasonId;
            Function0 function0 = this.onRetry;
            boolean z = this.showSubmit;
            TextDirection alignment = this.listener;
            // The header label takes the reason string id, the retry callback as content provider,
            // showSubmit as its accessory flag, and the stored text direction, which is required
            // first.
            Preconditions2.requireDirection(alignment);
            TextLabelComponent label = new TextLabelComponent(0);
            label.textResId = num2;
            label.contentProvider = function0;
            label.hasAccessory = z;
            label.alignment = alignment;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(label);
        }
        FeedbackSuggestionPreviewState feedbackSuggestionPreviewState = this.previewState;
        if (feedbackSuggestionPreviewState != null) {
            Integer num3 = feedbackSuggestionPreviewState.type;
            // Preview type 0 shows the quoted text, 1 and 2 show the media with the type passed
            // on, and any other value throws; a null type fails on unboxing, and missing text or
            // media adds nothing.
            switch (num3.intValue()) {
                case 0:
                    String message = feedbackSuggestionPreviewState.text;
                    if (message != null) {
                        QuotedTextComponent quotedText = new QuotedTextComponent();
                        quotedText.text = message;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        children.add(quotedText);
                        break;
                    }
                    break;
                case 1:
                case 2:
                    FeedbackMedia feedbackMedia = feedbackSuggestionPreviewState.media;
                    if (feedbackMedia != null) {
                        FeedbackMediaComponent mediaComponent = new FeedbackMediaComponent();
                        mediaComponent.feedbackMedia = feedbackMedia;
                        mediaComponent.previewType = num3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        children.add(mediaComponent);
                        break;
                    }
                    break;
                default:
                    throw CoroutineErrors.createIllegalStateException();
            }
        }
        boolean z2 = this.showBorder;
        // The stroke color is the resolved highlight color when showBorder is set and 0 otherwise,
        // and the width is 1 or 0 before conversion to pixels.
        Number valueOf = z2 ? Integer.valueOf(resolveColor2) : null;
        GradientDrawable borderDrawable = DrawableFactory.createDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; with a 16px corner radius and the fill color this
        // yields the panel's rounded outline.
        borderDrawable.setShape(0);
        borderDrawable.setCornerRadius(16.0f);
        borderDrawable.setColor(resolveColor);
        borderDrawable.setStroke(context3.resolvePx(DrawableFactory.toDimension(z2 ? 1 : 0)), valueOf != null ? valueOf.intValue() : 0);
        ComponentBox withSpacing = SpacingFactory.withSpacing(InsetFactory.withInset(BackgroundBuilder.withDrawable(borderDrawable, emptyBox), ThemeConstants.PANEL_GAP), ThemeConstants.HEADER_GAP);
        ArrayList optionRows = CollectionFactory.newArrayList();
        // Options are rendered in list order, and an empty list gives an empty bordered column;
        // each click lambda is created over its own option and this component.
        for (FeedbackBadOption feedbackBadOption : (List<FeedbackBadOption>) this.badOptions) {
            String resolveString = StringResolver.resolveString(context3, feedbackBadOption.titleRes);
            DispatchLambda4 create = DispatchLambda4.create(feedbackBadOption, this, 55);
            optionRows.add(new BadOptionComponent(null, null, withBounds, resolveString, create));
        }
        children.add(new ColumnComponent(withSpacing, null, null, null, null, null, null, null, optionRows, false));
        // Children appear in a fixed order: header, preview, then the options column.
        return new ColumnComponent(build, null, null, null, null, null, null, null, children, false);
    }
}
