/*
 * Renders a composer with a preview area above an input area. The input area holds an optional row
 * of attached media and a text field with attach and send buttons. All fields are public, mutable
 * and read only when render runs, so callers set them beforehand. Sending needs the section
 * enabled and non-empty text, and attaching needs it enabled with fewer than nine items. Bottom
 * padding follows keyboard visibility, so the field sits above the bottom inset only while the
 * keyboard is hidden.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ImagineResultSection extends BaseComponent {
    public static final long CONTENT_PADDING = DimensionUtils.contentPadding();
    public static final long THUMBNAIL_ROW_HEIGHT = DimensionUtils.thumbnailRowHeight();
    public static final long ITEM_SPACING = DimensionUtils.itemSpacing();
    /**
     * Item padding and item spacing share one value.
     */
    public static final long ITEM_PADDING = ImagineResultSection.ITEM_SPACING;
    public static final long LIST_PADDING = DimensionUtils.listPadding();
    public int bottomInset;
    public Modifier modifier;
    public EditableText textState;
    public String text;
    public List mediaItems;
    public Function0 onAttachClick;
    public Function0 onDismiss;
    public Function1 onMediaItemAction;
    public Function1 onSend;
    public boolean enabled;
    public boolean keyboardVisible;

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override // X.Component
    public Component render(ComponentContext4 c) {
        try {
            Preconditions2.checkArg(c, 0);
            c.startGroup(1655972601, 0);
            Drawable attachIcon;
            try {
                Object[] iconKeys = {ColorRequest.ADD_IMAGE};
                // The attach icon drawable is remembered against its icon request, so it is built
                // again only if that key changes.
                attachIcon = GraphicComponentFactory.rememberDrawable(c, DeferredLambda.of(c, 15), iconKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            String str = this.text;
            boolean isTextEmpty = StringUtils.isEmpty(str);
            boolean isEnabled = this.enabled;
            // For example, enabled with text "" gives canSend false, so both the IME send action
            // and the send button carry a disabled flag.
            boolean canSend = isEnabled && !isTextEmpty;
            int surfaceColor = SegmentStateBinder.resolveColor(c, ItemKind.SURFACE_BACKGROUND, null);
            c.startGroup(1655972602, 0);
            boolean isKeyboardVisible;
            int[] colors;
            try {
                Integer valueOf = Integer.valueOf(surfaceColor);
                isKeyboardVisible = this.keyboardVisible;
                Object[] colorKeys = {valueOf, Boolean.valueOf(isKeyboardVisible)};
                // The color array is recomputed when the surface color or the keyboard visibility
                // changes.
                colors = (int[]) ComponentRunner.run(c, new HoldoutSyncTask(this, surfaceColor, 10), colorKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            // One action instance serves both the IME send key and the send button, and each gets
            // the same canSend.
            ScheduleMessageAction sendAction = new ScheduleMessageAction(6, this, canSend);
            Modifier insetModifier = BoundsReader.insetPadding(this.modifier);
            long zero = SpacingDefaults.zero();
            Modifier rootModifier = ModifierFactory2.fillMaxWidth(BoundsReader.paddingStartTopEnd(insetModifier, Dimension2.of(zero), Dimension2.of(zero), Dimension2.of(zero)));
            long bottomPadding;
            long sidePadding;
            // With the keyboard shown, both paddings equal CONTENT_PADDING. Without it,
            // bottomPadding is the inset in pixels plus CONTENT_PADDING in pixels, converted back
            // to dp. For example, an inset of 48 px plus 16 px of padding gives 64 px.
            if (isKeyboardVisible) {
                bottomPadding = CONTENT_PADDING;
                sidePadding = bottomPadding;
            } else {
                int inset = this.bottomInset;
                sidePadding = CONTENT_PADDING;
                // Keeps the input above the bottom inset while the keyboard is hidden.
                bottomPadding = DpUtils.fromPx(inset + c.resolveInt(sidePadding));
            }
            ArrayList arrayList = CollectionUtils2.newArrayList();
            BaseStyle empty = Modifier.Companion;
            Modifier previewModifier = ModifierFactory2.fillMaxWidth(BoundsReader.padding(BoundsReader.insetPadding(empty), Dimension2.of(zero), Dimension2.of(zero), Dimension2.of(zero), Dimension2.of(zero)));
            ArrayList previewChildren = CollectionUtils2.newArrayList();
            List list = this.mediaItems;
            // With no media, the preview holds only the color holder. Otherwise a full-width,
            // surface-colored section is added that draws a fixed-height row behind itself, and
            // that row holds the same colors.
            if (list.isEmpty()) {
                previewChildren.add(new ParamsHolder(null, colors, 14));
            } else {
                Modifier rowModifier = ModifierFactory2.fillMaxWidth(ModifierFactory2.height(empty, THUMBNAIL_ROW_HEIGHT));
                ArrayList rowChildren = CollectionUtils2.newArrayList();
                rowChildren.add(new ParamsHolder(null, colors, 14));
                Modifier layeredModifier = ButtonHelper.createBackground(ModifierFactory2.fillMaxWidth(BoundsReader.drawBehind(empty, null,
                        ComponentFactory2.layered(new Section(rowModifier, null, null, null, null, null, null, null, rowChildren, false), previewChildren), null,
                        null)), surfaceColor);
                ArrayList layeredChildren = CollectionUtils2.newArrayList();
                previewChildren.add(new Section(layeredModifier, null, null, null, null, null, null, null, layeredChildren, false));
            }
            arrayList.add(new Section(previewModifier, null, null, null, null, null, null, null, previewChildren, false));
            Modifier inputAreaModifier = ModifierFactory2.fillWidthPercent(ComponentFactory2.padding(empty, Dimension2.of(sidePadding), Dimension2.of(sidePadding), bottomPadding), 100.0f);
            ArrayList inputAreaChildren = CollectionUtils2.newArrayList();
            Modifier backgroundModifier = SegmentStateBinder.withBackground(c, ModifierFactory2.fillWidthPercent(empty, 100.0f), ItemKind.INPUT_BACKGROUND, null);
            SizeToken cornerToken = SizeToken.RADIUS_LARGE;
            // The large radius token is resolved to whole pixels because the clip shape takes an
            // int.
            int cornerRadius = c.resolveInt(SegmentStateBinder.resolveSize(c, cornerToken));
            Modifier inputModifier = ButtonHelper.clipChildren(ButtonHelper.clip(new IndexProvider(cornerRadius), backgroundModifier), true);
            ArrayList inputChildren = CollectionUtils2.newArrayList();
            // The attached-media list is added only when at least one item exists. The item action
            // callback is checked only on this path.
            if (!list.isEmpty()) {
                long defaultSize = IndexHolder.DEFAULT_SIZE;
                Function1 function1 = this.onMediaItemAction;
                long spacing = ITEM_SPACING;
                long padding = ITEM_PADDING;
                long listPadding = LIST_PADDING;
                Modifier listModifier = SpacingDefaults.padding(empty, Dimension2.of(padding), Dimension2.of(spacing), listPadding);
                Preconditions2.checkArg(function1, 1);
                IndexHolder indexHolder = new IndexHolder();
                indexHolder.items = list;
                indexHolder.onItemAction = function1;
                indexHolder.modifier = listModifier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                inputChildren.add(indexHolder);
            }
            String hint = StringResources2.getString(c, 2132028967);
            EditableText editableText = this.textState;
            ImeActionType imeActionType = ImeActionType.SEND;
            ClickEvent clickEvent = new ClickEvent(sendAction, 13);
            // Attaching stays possible until nine media items are selected.
            boolean canAttach = isEnabled && list.size() < 9;
            // The attach button carries canAttach, so it disables itself once nine items are
            // attached or the section is disabled.
            LoadingState2 loadingState2 = new LoadingState2(attachIcon, this.onAttachClick, canAttach);
            String sendLabel = StringResources2.getString(c, 2132029551);
            // The send button uses the large size and padding tokens, a circular shape, and the
            // same enabled flag as the IME action.
            SearchFieldParams searchFieldParams = new SearchFieldParams(ColorRequest.SEND, ItemKind.SEND_BUTTON_BACKGROUND, ItemKind.SEND_BUTTON_ICON, SizeToken.ICON_LARGE, BooleanToken.CIRCLE, TextSizeToken.BUTTON_LARGE, TextSizeToken.BUTTON_LARGE, PaddingToken.BUTTON_LARGE, PaddingToken.BUTTON_LARGE, IntConstants.ACTIVE, IntConstants.DEFAULT_STYLE, sendLabel, sendAction, canSend);
            ItemKind accentColor = ItemKind.FIELD_ACCENT;
            // The field shows the current text and is enabled only when the section is,
            // independent of whether sending is possible.
            inputChildren.add(new ImagineSearchField(clickEvent, ModifierFactory2.fillWidthPercent(empty, 100.0f), editableText, imeActionType, ItemKind.PRIMARY_TEXT, accentColor, accentColor, accentColor, cornerToken, TextSizeToken.BODY_LARGE, TextFieldStyles.DEFAULT, TextFieldStyles.FOCUSED, searchFieldParams, loadingState2, hint, str, DeferredLambda.of(this, 14), null, null, 3, isEnabled));
            inputAreaChildren.add(new Section(inputModifier, null, null, null, null, null, null, null, inputChildren, false));
            arrayList.add(new Section(inputAreaModifier, null, null, null, null, null, null, null, inputAreaChildren, false));
            // Children are laid out in order, preview first and then the input area.
            return new Section(rootModifier, null, null, null, null, null, null, null, arrayList, false);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
