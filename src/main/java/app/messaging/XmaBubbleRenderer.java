/*
 * Builds the render spec for an XMA message shown as a single bubble. It rejects messages that are
 * not XMAs, are excluded, or carry an unsuitable attachment, then gathers text, title, subtitle,
 * line limits, CTAs, binding, corner radii, size and color. Values from the attachment's group
 * marker override the message's own where present. The row's group position decides the corner
 * shapes and whether bottom padding is added. A render event is logged, then the gathered values
 * are null-checked and copied onto a new XmaBubbleComponent, which is returned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import java.util.List;

import redex.$StoreFenceHelper;

public final class XmaBubbleRenderer implements Renderer {
    public ThreadStatus clickHandler;
    public FloatArrayProvider cornerProvider;
    public MigColorScheme colorScheme;
    public ThreadDataSupplier clickDispatcher;
    public FbUserSession userSession;
    public BubbleLayout layout;
    public EventLogger15 renderListener;
    public LabelFormatter sizeCalculator;
    public ThreadPresenter textFormatter;

    @Override
    public Component2 buildRenderSpec(ComponentContext2 context, BidiWrapper params, ComponentContextRef itemContext, List nextItems, int position) {
        Component component;
        // checked is 1 or 0 and is reused below as the expected attachment count, an enum case
        // index and a check argument position.
        int checked = CommonHelpers.checkBothNotNull(context, params) ? 1 : 0;
        Preconditions2.checkNotNullArg2(itemContext);
        Preconditions2.checkNotNullArg3(nextItems);
        FilterItemInput filterItem = (FilterItemInput) itemContext;
        ContentSubtype item = (ContentSubtype) filterItem.message;
        // Non-XMA or excluded messages get no spec from this renderer.
        if (!XmaChecks.isXma(item) || XmaChecks.isExcluded(item)) {
            return null;
        }
        AttachmentList attachments = ResultWrapper.getAttachmentList(item);
        List list = attachments != null ? attachments.items : null;
        // Only single-attachment XMAs are rendered as a bubble.
        if (list != null && list.size() != checked) {
            return null;
        }
        // With no attachment list the entry stays null and the message's own fields are used
        // throughout.
        ListEntry entry = list != null ? (ListEntry) ListUtils.firstOrNull(list) : null;
        if (entry != null) {
            component = entry.content;
        } else {
            component = null;
        }
        GroupMarker groupMarker = component instanceof GroupMarker ? (GroupMarker) component : null;
        // An attachment whose content is not a group marker cannot be drawn here.
        if (entry != null && groupMarker == null) {
            return null;
        }
        Capabilities capabilities = filterItem.rowInfo.getCapabilities();
        SpannableWrapper formatted = InternalHelpers.firstOrNull(this.textFormatter.format(capabilities, item));
        // Formatted text from the presenter wins; otherwise the plain body text is resolved
        // through the bidi wrapper.
        CharSequence text = (CharSequence) (formatted != null ? formatted.spannable : ResultWrapper.resolveText(params, item.bodyText));
        ThreadKey2 groupPosition = filterItem.rowInfo.getGroupPosition();
        boolean addPadding = true;
        // Padding is kept whenever there is text. With empty text it survives only in LAST or
        // MIDDLE position when the next row is an emoji sticker; an empty-text XMA at LAST
        // followed by an ordinary message gets none.
        if (text.length() <= 0) {
            if (groupPosition == ThreadKey2.LAST || groupPosition == ThreadKey2.MIDDLE) {
                // When there is no next row the item stays null, which is not a sticker, so
                // padding is dropped.
                ComponentContextRef componentContextRef = (ComponentContextRef) ListUtils.getOrNull(nextItems, position + 1);
                Object item2 = null;
                if (componentContextRef != null) {
                    item2 = ((FilterItemInput) componentContextRef).message;
                }
                if (!(item2 instanceof EmojiStickerItem)) {
                    addPadding = false;
                }
            } else {
                addPadding = false;
            }
        }
        this.renderListener.logRendered(new OnXmaRendered(item));
        FbUserSession fbUserSession = this.userSession;
        MigColorScheme migColorScheme = this.colorScheme;
        // Group marker title and subtitle replace the message's only when non-null.
        String title = (groupMarker == null || groupMarker.title == null) ? item.title : groupMarker.title;
        String subtitle = (groupMarker == null || groupMarker.subtitle == null) ? item.subtitle : groupMarker.subtitle;
        int titleLines;
        int subtitleLines;
        if (groupMarker == null) {
            Number number = item.titleMaxLines;
            // Message line limits default to 3 when unset; a group marker always supplies its own.
            titleLines = number != null ? number.intValue() : 3;
            Number number2 = item.subtitleMaxLines;
            subtitleLines = number2 != null ? number2.intValue() : 3;
        } else {
            titleLines = groupMarker.titleMaxLines;
            subtitleLines = groupMarker.subtitleMaxLines;
        }
        int paddingFlag = addPadding ? 4 : 0;

        List ctas = (groupMarker == null || groupMarker.ctas == null) ? item.items : groupMarker.ctas;
        Binding binding;
        if (entry != null) {
            Object entryBinding = entry.binding;
            // A null entry binding becomes NoNull2.NONE so the binding passes the non-null check
            // below.
            binding = (Binding) (entryBinding == null ? NoNull2.NONE : entryBinding);
        } else {
            binding = item.binding;
        }
        boolean fromViewer = ((XmaMessageContent) item).isFromViewer;
        ThreadKey2 topPosition = groupPosition;
        // Top corners use an adjusted position: case 0 becomes FIRST and case 3 becomes MIDDLE,
        // while other cases keep the group position.
        int caseIndex = EnumSwitches.caseIndex(groupPosition, 0);
        if (caseIndex == 0) {
            topPosition = ThreadKey2.FIRST;
        } else if (caseIndex == 3) {
            topPosition = ThreadKey2.MIDDLE;
        }
        List topCorners = SetFactory2.toList(this.cornerProvider.getCorners(topPosition, fromViewer));
        // When text is present the bottom corners use a shifted position, case 0 becoming LAST and
        // the case equal to checked becoming MIDDLE; with empty text they follow the raw group
        // position.
        if (text.length() > 0) {
            if (caseIndex == 0) {
                groupPosition = ThreadKey2.LAST;
            } else if (caseIndex == checked) {
                groupPosition = ThreadKey2.MIDDLE;
            }
        }
        List bottomCorners = SetFactory2.toList(this.cornerProvider.getCorners(groupPosition, fromViewer));
        Context androidContext = context.androidContext;
        int width = this.sizeCalculator.computeWidth(androidContext, item);
        int height = this.sizeCalculator.computeHeight(androidContext, item);
        List insets = this.sizeCalculator.computeInsets(androidContext, item);
        ThreadStatus threadStatus = this.clickHandler;
        ThreadDataSupplier threadDataSupplier = this.clickDispatcher;
        ColorHolder colorHolder = (ColorHolder) item.getExtra(ColorKeys.KEY);
        // Color stays null when the message has no color extra.
        Integer color = colorHolder != null ? Integer.valueOf(colorHolder.color) : null;
        // Every required value is checked before the component is created, so a missing one fails
        // here.
        Preconditions2.checkNotNullArg0(fbUserSession);
        Preconditions2.checkNotNull(migColorScheme, checked);
        Preconditions2.checkNotNullArg6(title);
        Preconditions2.checkNotNullArg7(subtitle);
        Preconditions2.checkNotNullArg11(ctas);
        ParamChecks.checkNotNullArgs12And13(binding, topCorners);
        Preconditions2.checkNotNull(bottomCorners, 14);
        KotlinHelpers.checkNotNullArgs17And18(insets, threadStatus);
        Preconditions2.checkNotNull(threadDataSupplier, 19);
        XmaBubbleComponent bubble = new XmaBubbleComponent();
        bubble.userSession = fbUserSession;
        bubble.colorScheme = migColorScheme;
        bubble.message = item;
        bubble.capabilities = capabilities;
        bubble.bidiWrapper = params;
        bubble.text = text;
        bubble.title = title;
        bubble.subtitle = subtitle;
        bubble.titleMaxLines = titleLines;
        bubble.subtitleMaxLines = subtitleLines;
        bubble.bottomPadding = paddingFlag;
        bubble.ctas = ctas;
        bubble.binding = binding;
        bubble.topCornerRadii = topCorners;
        bubble.bottomCornerRadii = bottomCorners;
        bubble.width = width;
        bubble.height = height;
        bubble.insets = insets;
        bubble.clickHandler = threadStatus;
        bubble.clickDispatcher = threadDataSupplier;
        bubble.renderListener = this.renderListener;
        bubble.color = color;
        // The volatile write follows all field assignments, ordering them before the component is
        // handed back.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bubble;
    }

    @Override
    public BubbleLayout getLayout() {
        return this.layout;
    }
}
