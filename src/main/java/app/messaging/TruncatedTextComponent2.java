/*
 * Renders a block of text through one of two components depending on the expanded flag. The
 * measurer is first resolved in its own scope into a measurement, which is combined with the text
 * style, line limits, direction, vertical alignment, ellipsis text and line spacing into a
 * TextStyle4. Expanded text gets a plain text component; otherwise a host component that also
 * carries accessibility info. A null modifier becomes the empty box, and a non-null handle is
 * copied onto the result.
 */
package app.messaging;

import android.text.TextUtils;

import redex.$StoreFenceHelper;

public final class TruncatedTextComponent2 extends BaseComponent {
    public final CharSequence text;
    public final TextMeasurer measurer;
    public final TextStyleSpec textStyle;
    public final int maxLines;
    public final int minLines;
    public final TextDirection colorSpec;
    public final VerticalAlignment fontSpec;
    public final CharSequence ellipsisText;
    public final TextUtils.TruncateAt truncateAt;
    public final Integer gravity;
    public final boolean singleLine;
    public final ComponentBox modifier;
    public final AccessibilityInfo accessibility;
    public final ComponentHandle handle;
    public final boolean expanded;
    public final Integer lineSpacing;
    public final int letterSpacing;

    /**
     * Text, measurer and style are checked together, then direction and vertical alignment, before
     * any field is assigned; the modifier, accessibility, handle and the boxed gravity and line
     * spacing may be null.
     */
    public TruncatedTextComponent2(TextUtils.TruncateAt truncateAt, ComponentHandle handle, ComponentBox cardModifier, TextDirection colorSpec, AccessibilityInfo accessibility, VerticalAlignment fontSpec, TextMeasurer measurer, TextStyleSpec textStyle, CharSequence text, CharSequence ellipsisText, Integer gravity, Integer lineSpacing, int maxLines, int minLines, int letterSpacing, boolean singleLine, boolean expanded) {
        super();
        RuntimeHelpers.checkNotNull3(text, measurer, textStyle);
        Preconditions2.checkDirection(colorSpec);
        Preconditions2.checkVerticalAlignment(fontSpec);
        this.text = text;
        this.measurer = measurer;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorSpec = colorSpec;
        this.fontSpec = fontSpec;
        this.ellipsisText = ellipsisText;
        this.truncateAt = truncateAt;
        this.gravity = gravity;
        this.singleLine = singleLine;
        this.modifier = cardModifier;
        this.accessibility = accessibility;
        this.handle = handle;
        this.expanded = expanded;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public Component2 render(ComponentContext3 context3) {
        Preconditions2.checkNotNullAt(context3, 0);
        context3.enterScope(-1029909644, 0);
        TextMeasurement measurement;
        try {
            // The finally block closes the scope even when resolving the measurer throws.
            measurement = (TextMeasurement) SessionResolver.resolve(context3, this.measurer);
        } finally {
            context3.popScope();
        }
        context3.enterScope(-1029909643, 0);
        TextStyle4 textStyle;
        try {
            // The array lists the measurement, style, max and min lines, direction, vertical
            // alignment, ellipsis text and line spacing; truncateAt, gravity, singleLine and
            // letterSpacing are not in it.
            textStyle = (TextStyle4) ComponentRunner.run(context3, ErrorArgs.create(measurement, this, context3, 9), new Object[]{measurement, this.textStyle, Integer.valueOf(this.maxLines), Integer.valueOf(this.minLines), this.colorSpec, this.fontSpec, this.ellipsisText, this.lineSpacing});
        } finally {
            context3.popScope();
        }
        ComponentHandle componentHandle = this.handle;
        CharSequence sequence = this.text;
        ComponentBox componentBox = this.modifier;
        SpecComponent result;
        // Expanded text uses the simple component, which has no accessibility info.
        if (this.expanded) {
            if (componentBox == null) {
                componentBox = ComponentBox.EMPTY;
            }
            Preconditions2.checkNotNullAt(sequence, 0);
            Preconditions2.requireNonNull(componentBox);
            SimpleTextComponent simpleText = new SimpleTextComponent();
            result = simpleText;
            simpleText.text = sequence;
            simpleText.textStyle = textStyle;
            simpleText.modifier = componentBox;
            simpleText.enabled = true;
        } else {
            if (componentBox == null) {
                componentBox = ComponentBox.EMPTY;
            }
            AccessibilityInfo accessibilityInfo = this.accessibility;
            Preconditions2.checkNotNullAt(sequence, 0);
            Preconditions2.requireNonNull(componentBox);
            // The collapsed form sets accessibility and clears the overflow text and both icons,
            // with clipToPadding and selectable off.
            ComposerHost2 host = new ComposerHost2();
            result = host;
            host.text = sequence;
            host.textStyle = textStyle;
            host.modifier = componentBox;
            host.accessibility = accessibilityInfo;
            host.overflowText = null;
            host.enabled = true;
            host.leadingIcon = null;
            host.trailingIcon = null;
            host.clipToPadding = false;
            host.selectable = false;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The handle is attached only when present, so a null handle leaves the result's own
        // handle unchanged.
        if (componentHandle != null) {
            result.mHandle = componentHandle;
        }
        return result;
    }
}
