/*
 * Renders each text block of a rich-text model as a row, turning the text of a block's first span
 * into a clickable link when that span names an entity. Null blocks and blocks with null text are
 * skipped. A block with a named first span becomes a wrapping row of up to three pieces: the text
 * before the span, the link, and the text after it. Other blocks become a single full-width,
 * single-line text item with start, end and bottom padding. The link range comes from the first
 * span's offset and length, and later spans are not read.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RichTextListComponent extends BaseComponent {
    public RichTextModel spanModel;
    public MigColorScheme colorScheme;
    public SpanClickHandler clickHandler;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 context3) {
        BaseStyle style = DrawableFactory.getStyle(context3, 0);
        // The container pads the base style by 29 converted to a long dimension.
        ComponentBox container = ModifierFactory2.withPadding(style, UiHelpers.toLongDimension(29.0F));
        ArrayList children = CollectionFactory.createList();
        // Blocks are visited in model order, and each one that passes the check below adds one
        // child.
        Iterator iterator = ProviderFactory.asIterator(this.spanModel.getItems());
        while (iterator.hasNext()) {
            RichTextBlock block = (RichTextBlock) iterator.next();
            if (block != null && block.getText() != null) {
                String text = block.getText();
                SpannableString spannable = new SpannableString(text);
                ImmutableList spans = block.getSpans();
                String entityName;
                // Only the first span's entity is consulted; an empty span list, or a first span
                // without an entity, yields "".
                if (!spans.isEmpty()) {
                    Object first = spans.get(0);
                    Preconditions2.checkNotNull(first);
                    if (((SpanEntry) first).getEntity() != null) {
                        Object firstAgain = spans.get(0);
                        Preconditions2.checkNotNull(firstAgain);
                        SpanEntity entity = ((SpanEntry) firstAgain).getEntity();
                        Preconditions2.checkNotNull(entity);
                        entityName = entity.getName();
                    } else {
                        entityName = "";
                    }
                } else {
                    entityName = "";
                }

                // A null or empty name sends the block down the plain-text path at the end of the
                // loop.
                boolean isEmptyName;
                if (entityName != null) {
                    isEmptyName = entityName.length() == 0;
                } else {
                    isEmptyName = true;
                }

                if (!isEmptyName) {
                    List spanList = block.getSpans();
                    String plainText = spannable.toString();
                    MigColorScheme scheme = this.colorScheme;
                    if (entityName == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    SpanClickHandler handler = this.clickHandler;
                    Object startSpan = spanList.get(0);
                    Preconditions2.checkNotNull(startSpan);
                    int start = ((SpanEntry) startSpan).getOffset();
                    Object offsetSpan = spanList.get(0);
                    Preconditions2.checkNotNull(offsetSpan);
                    int offset = ((SpanEntry) offsetSpan).getOffset();
                    Object lengthSpan = spanList.get(0);
                    Preconditions2.checkNotNull(lengthSpan);
                    // start and offset read the same field, so this is the span's text: for "Hello
                    // World!" with offset 6 and length 5 it is "World".
                    String linkText = plainText.substring(start, offset + ((SpanEntry) lengthSpan).getLength());
                    Context context = context3.componentContext.androidContext;
                    AlertBuilder alertBuilder = ListUtils.newAlertBuilder(context);
                    alertBuilder.message(plainText);
                    // The clickable style carries the entity name and clickHandler, with selector
                    // 2.
                    CharacterStyle characterStyle = UiHelpers.getSecondaryService()
                            .build(context, new ClickHandler(entityName, handler, 2), scheme);
                    TextPaint paint = new TextPaint();
                    paint.setColor(scheme.getLinkColor());
                    paint.setUnderlineText(false);
                    characterStyle.updateDrawState(paint);
                    spannable = AnimationFinisher.buildSpannable(alertBuilder, characterStyle, linkText);
                }

                if (!isEmptyName) {
                    if (entityName == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    // The block is split at its first span: for "Say hi to Ana now" with offset 10
                    // and length 3, before is "Say hi to ", linked is "Ana" and after is " now". A
                    // span running past the text makes substring throw.
                    Object firstSpan = block.getSpans().get(0);
                    Preconditions2.checkNotNull(firstSpan);
                    SpanEntry span = (SpanEntry) firstSpan;
                    int start = span.getOffset();
                    int length = span.getLength();
                    String fullText = block.getText();
                    if (fullText == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    String before = fullText.substring(0, start);
                    int end = length + start;
                    String linked = fullText.substring(start, end);
                    String after = fullText.substring(end);
                    WrapMode wrapMode = WrapMode.WRAP;
                    // The same 20-unit pixel value fills both size slots, and 8 units become
                    // bottom padding.
                    long horizontal = DimensionUtils.toPixels(20.0F);
                    ComponentBox rowBox = SpacingFactory.createBottomPadded(
                            BoxUtils.createSized(style, Dimension2.of(horizontal), Dimension2.of(horizontal)),
                            DimensionUtils.toPixels(8.0F));
                    ArrayList rowChildren = CollectionFactory.createList();
                    // Empty pieces are left out, so a span at offset 0 adds no leading text and a
                    // span ending the text adds no trailing text.
                    if (before.length() > 0) {
                        ButtonAccessibilityBuilder beforeBuilder = DrawableFactory.getButtonBuilder(context3);
                        beforeBuilder.setTextCharSequence(new SpannableString(before));
                        beforeBuilder.setSingleLine();
                        beforeBuilder.setEnabled();
                        beforeBuilder.setColorScheme(this.colorScheme);
                        ListUtils.addBuilt(beforeBuilder, rowChildren);
                    }
                    SpannableString linkedString = new SpannableString(linked);
                    MigColorScheme scheme = this.colorScheme;
                    int linkColor = scheme.getLinkColor();
                    // The link's listener receives the entity name and this component itself, with
                    // selector 3.
                    ClickHandler clickListener = new ClickHandler(entityName, this, 3);
                    SpannableLinkComponent2 link = new SpannableLinkComponent2();
                    link.spannedText = linkedString;
                    link.textColor = linkColor;
                    link.clickListener = clickListener;
                    link.style = style;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rowChildren.add(link);
                    if (after.length() > 0) {
                        ButtonAccessibilityBuilder afterBuilder = DrawableFactory.getButtonBuilder(context3);
                        afterBuilder.setTextCharSequence(new SpannableString(after));
                        afterBuilder.setSingleLine();
                        afterBuilder.setEnabled();
                        afterBuilder.setColorScheme(scheme);
                        ListUtils.addBuilt(afterBuilder, rowChildren);
                    }
                    // WRAP mode is passed so the pieces of a row can wrap.
                    children.add(new ColumnComponent(rowBox, null, null, null, null, null, null, wrapMode, null, rowChildren, false));
                    // continue skips the plain-text path, so a linked block never adds a second
                    // child.
                    continue;
                }

                // On this path spannable is still the plain block text, because the link branches
                // above were skipped.
                ButtonAccessibilityBuilder textBuilder = DrawableFactory.createButtonBuilder(context3.componentContext, spannable);
                textBuilder.setSingleLine();
                textBuilder.setEnabled();
                textBuilder.setColorScheme(this.colorScheme);
                // These 20 and 8 values match the size and padding used for linked rows.
                textBuilder.setPadding(BorderPosition.START, 20.0F);
                textBuilder.setPadding(BorderPosition.END, 20.0F);
                textBuilder.setPaddingBottom(8.0F);
                textBuilder.setFullWidth(true);
                ListUtils.addBuilt(textBuilder, children);
            }
        }
        // All rows go into the padded container in model order.
        return new ComponentResult(container, null, null, null, null, null, null, null, children, false);
    }
}
