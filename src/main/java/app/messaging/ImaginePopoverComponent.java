/*
 * Renders a centred flex layout holding a media-picker carousel and, when isDismissible is false,
 * a search component. render reads the item and UI state from the view model in state and
 * remembers popover and flag state. It shows a popover anchored to the host fragment's view, and
 * launches a side effect whose key is the constant Unit. Both children get the same item, limit
 * and anchorRef, and the editable text hook feeds the carousel's text callback and the search
 * field. Each hook runs inside its own group, and any failure is rethrown unchecked.
 */
package app.messaging;

import android.text.SpannableString;
import android.view.View;

import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.PopoverParams;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.ui.Modifier;

public final class ImaginePopoverComponent extends BaseComponent {
    public int position;
    public ExecutorContext executorContext;
    public AnchorRef anchorRef;
    public FeedbackViewModel state;
    public ImageAspectRatio aspectRatio;
    /**
     * Passed to both children; Preconditions.checkNotNullValue is applied to it before the
     * carousel is built.
     */
    public Integer limit;
    public String label;
    public Function0 onClick;
    public boolean isCompact;
    public boolean isVisible;
    public boolean isTransparent;
    public boolean isFullWidth;
    /**
     * When true, only the carousel is added and the whole search branch is skipped.
     */
    public boolean isDismissible;

    @Override
    public Component render(ComponentContext context) {
        try {
            Preconditions.checkNotNullParameter(context, 0);
            context.startGroup(-1672256865, 0);
            // A failure inside a group closes the open group before it is rethrown.
            Throwable failure;
            // Every catch inside this block stores the Throwable and breaks out to the code after
            // it; a successful render returns from inside the block instead.
            body: {
                EditableText editableText;
                try {
                    editableText = EditableTextHooks.useEditableText(context);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.startGroup(-1672256864, 0);
                FeedbackViewModel viewModel;
                ImagineItem imagineItem;
                try {
                    // viewModel is read once and reused for uiState, popoverParams and both
                    // StateCallbacks, so all of them come from the same instance in one render.
                    viewModel = state;
                    imagineItem = (ImagineItem) StateHooks.useValue(context, viewModel.itemState);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(-1672256863, 0);
                UiState uiState;
                try {
                    uiState = (UiState) StateHooks.useValue(context, viewModel.uiState);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(-1672256862, 0);
                Object[] noKeys;
                StateHolder popoverState;
                try {
                    ComposableInitializer initializer = ComposableInitializer.create(context, 22);
                    noKeys = Keys.NONE;
                    // noKeys is kept and reused for flagState, so neither state holder is tied to
                    // changing keys.
                    popoverState = ComposeHelpers.rememberState(context, initializer, noKeys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                // Only a FragmentHostProvider yields an anchor view; any other service, or none,
                // leaves anchorView null for the popover.
                Object hostService = context.baseContext.getService(HostProvider.class);
                boolean isFragmentHost = hostService instanceof FragmentHostProvider;
                View anchorView = null;
                FragmentHostProvider hostProvider;
                if (isFragmentHost) {
                    hostProvider = (FragmentHostProvider) hostService;
                } else {
                    hostProvider = null;
                }
                context.startGroup(-1672256861, 0);
                try {
                    PopoverParams params = viewModel.popoverParams;
                    // Without popover params, showOnImpression is false and the text falls back to
                    // an empty SpannableString, so usePopover is never given null text.
                    boolean showOnImpression = params != null ? params.showPopupOnImpression : false;
                    if (hostProvider != null) {
                        anchorView = hostProvider.getFragment().mView;
                    }
                    SpannableString text;
                    if (params == null || (text = params.text) == null) {
                        text = new SpannableString("");
                    }
                    // The lambda captures popoverState.getValue() as read during this render, not
                    // the holder itself.
                    PopoverHooks.usePopover(text, anchorView, context, popoverState,
                            LambdaFactory.create(popoverState.getValue(), 43), showOnImpression);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(-1672256860, 0);
                StateHolder flagState;
                try {
                    flagState = StateInitializer.rememberState(context, noKeys, 24);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.startGroup(-1672256859, 0);
                Unit unit;
                long color;
                try {
                    Object[] keys = new Object[1];
                    // The same Unit is the key for the remembered color and, through unit, for the
                    // effect launched below; since the key is constant, it never changes between
                    // renders.
                    unit = (Unit) (keys[0] = Unit.INSTANCE);
                    color = ComposableInitializer.rememberColor(context, keys, 21);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(-1672256858, 0);
                try {
                    Object[] keys = {unit};
                    // The effect is given flagState and the context, and flagState decides the
                    // background colour below.
                    SideEffects.launch(context, new EffectLambda(flagState, context, 131), keys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                // When flagState reads true, a fixed colour constant replaces the remembered
                // color; otherwise the remembered one is used.
                long backgroundColor = StateValues.isTrue(flagState) ? 9221401712017801216L : color;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier rootModifier = ModifierDefaults.background(
                        PaddingModifier.padding(modifierCompanion, null, Spacing.medium(), null, null), backgroundColor);
                Alignment2 mainAxis = Alignment2.CENTER;
                Alignment3 crossAxis = Alignment3.CENTER;
                ArrayList children = CollectionUtils.newArrayList();
                ExecutorContext executor = executorContext;
                boolean compact = isCompact;
                Function0 clickHandler = onClick;
                boolean fullWidth = isFullWidth;
                ImageAspectRatio ratio = aspectRatio;
                // Two StateCallbacks wrap the same viewModel with different selectors: this one
                // goes to the carousel, and the one created in the search branch goes to the
                // search field.
                StateCallback onItemSelected = new StateCallback(viewModel, 7);
                AnchorRef anchor = anchorRef;
                EditableTextCallback onTextChange = new EditableTextCallback(editableText, 1);
                Integer maxCount = limit;
                int index = position;
                boolean dismissible = isDismissible;
                // The carousel fills its parent and gets a match-parent width.
                Modifier carouselModifier = Sizing.width(ModifierLayouts.fill(modifierCompanion),
                        ModifierDefaults.matchParent());
                // These checks guard the values handed to the carousel and run before it is
                // constructed.
                Preconditions2.checkNotNullParameters(0, 1, executor, imagineItem, clickHandler);
                Preconditions.checkNotNullValue(maxCount);
                Preconditions.checkNotNullArgument(ratio);
                Preconditions.checkNotNullParameter(anchor, 12);
                MediaPickerCarouselComponent carousel = new MediaPickerCarouselComponent();
                carousel.executorContext = executor;
                carousel.item = imagineItem;
                carousel.isCompact = compact;
                carousel.onClick = clickHandler;
                carousel.isFullWidth = fullWidth;
                carousel.limit = maxCount;
                carousel.aspectRatio = ratio;
                carousel.position = index;
                carousel.onItemSelected = onItemSelected;
                carousel.modifier = carouselModifier;
                carousel.onTextChange = onTextChange;
                carousel.anchorRef = anchor;
                carousel.isDismissible = dismissible;
                // store fence before the child is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(carousel);
                // The search field is built only for non-dismissible popovers, after the carousel,
                // so it is the second child.
                if (!dismissible) {
                    StateCallback onSearchItemSelected = new StateCallback(viewModel, 8);
                    String query = label;
                    boolean transparent = isTransparent;
                    // The search field is padded by the bottom inset and gets the theme surface
                    // colour as both border and colour.
                    Modifier paddedModifier = PaddingModifier.padding(ComposeHelpers.modifierFor(modifierCompanion, 44), null,
                            null, LayoutSizes.bottomInset(), null);
                    long surfaceColor = ThemeColors.surface();
                    Modifier searchModifier = ModifierDefaults.withColor(
                            ModifierDefaults.withBorder(paddedModifier, surfaceColor), surfaceColor);
                    boolean visible = isVisible;
                    // uiState and editableText are checked only on this branch, because only the
                    // search component uses them.
                    Preconditions.checkNotNullParameter(uiState, 1);
                    Preconditions.checkNotNull(editableText);
                    ImagineSearchComponent search = new ImagineSearchComponent();
                    search.item = imagineItem;
                    search.uiState = uiState;
                    search.editableText = editableText;
                    search.isTransparent = transparent;
                    search.limit = maxCount;
                    search.query = query;
                    search.modifier = searchModifier;
                    search.onItemSelected = onSearchItemSelected;
                    // enabled is always true and trailingAction is always null for this search
                    // field.
                    search.enabled = true;
                    search.isVisible = visible;
                    search.trailingAction = null;
                    search.anchorRef = anchor;
                    // store fence before the child is published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    children.add(search);
                }
                return new FlexLayout(rootModifier, null, null, null, mainAxis, crossAxis, null, null, children, false);
            }
            // Reached only through a break; at that point, the group left open by the failing step
            // is ended here.
            context.endGroup();
            throw failure;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave through sneakyThrow, so render needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows without declaring the checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
