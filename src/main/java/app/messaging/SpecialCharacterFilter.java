/*
 * Filters text entering a field so that backslash, asterisk, plus, caret and at sign are removed,
 * and reports each insertion that contained any of them by dispatching an error event with a
 * resolved message string. An insertion at the start of the field that the emoji check accepts
 * skips the scan and passes through as its string form.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public final class SpecialCharacterFilter implements InputFilter {
    /**
     * Supplies the component context for the event trigger and resolves the error message string.
     */
    public final BubbleWrapper context;
    /**
     * Handle that, with the context and event id, locates the trigger receiving the error payload.
     */
    public final ComponentHandle eventKey;

    public SpecialCharacterFilter(ComponentHandle componentHandle, BubbleWrapper bubbleWrapper) {
        this.context = bubbleWrapper;
        this.eventKey = componentHandle;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        CharSequence filtered = null;
        if (charSequence == null) {
            return null;
        }
        CharSequence subSequence = charSequence.subSequence(i, i2);
        // Returning null tells the framework to keep the inserted text unchanged, so an empty
        // insertion needs no work.
        if (subSequence == null || subSequence.length() == 0) {
            return null;
        }
        if (i3 == 0 && EmojiHelpers.isAllowed(HashCodeUtil.toCompactString(subSequence))) {
            filtered = StringUtils.toStringValue(subSequence);
        } else {
            int i5 = 0;
            // The scan stops at the first disallowed character; when none is found filtered stays
            // null and the text is accepted as typed.
            while (true) {
                if (i5 >= subSequence.length()) {
                    break;
                } else if ("\\*+^@".indexOf(subSequence.charAt(i5)) != -1) {
                    BubbleWrapper bubbleWrapper = this.context;
                    ComponentContext componentContext = bubbleWrapper.getComponentContext();
                    ComponentHandle componentHandle = this.eventKey;
                    String resolveString = StringResolver.resolveString(bubbleWrapper, 2132027421);
                    ComponentTrigger eventTrigger = Component2.getEventTrigger(componentContext, 253781501, componentHandle);
                    // Without a trigger the error is not reported, but the characters are still
                    // removed.
                    if (eventTrigger != null) {
                        ErrorPayload errorPayload = new ErrorPayload(0);
                        errorPayload.value = resolveString;
                        eventTrigger.dispatch(errorPayload, new Object[0]);
                    }
                    // Keep only the characters that are not in the disallowed set
                    StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
                    for (int i6 = 0; i6 < subSequence.length(); i6++) {
                        char charAt = subSequence.charAt(i6);
                        if ("\\*+^@".indexOf(charAt) == -1) {
                            newStringBuilder.append(charAt);
                        }
                    }
                    // For styled input, spans from the source starting at i are copied onto the
                    // rebuilt text at offset 0, over the rebuilt text's length.
                    if (charSequence instanceof Spanned) {
                        SpannableString newSpannableString = DrawableFactory.newSpannableString(newStringBuilder);
                        TextUtils.copySpansFrom((Spanned) charSequence, i, newStringBuilder.length(), null, newSpannableString, 0);
                        return newSpannableString;
                    }
                    return newStringBuilder;
                } else {
                    i5++;
                }
            }
        }
        return filtered;
    }
}
