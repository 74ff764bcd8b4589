/*
 * Builder for a TextInputSpec with size, alignment and text tracked in setFlags as bits 0 to 2;
 * configure applies a fixed layout to a builder, builds it and appends the result to a
 * ComponentList.
 */
package app.messaging;

import android.content.Context;

import java.util.BitSet;

public final class TextInputComponent extends ComponentBuilder4 {
    public ComponentContext componentContext;
    public TextInputSpec spec;
    public BitSet setFlags;
    public String[] propNames;

    public static void configure(Context context, ComponentList list, TextInputComponent builder, PositionType position) {
        builder.setPositionType(position);
        // Left and right widths and the inset are 0 while the bottom is 1, which leaves a single
        // bottom border line.
        builder.borderWidth(BorderPosition.LEFT, 0.0f);
        builder.setBorderInset(0.0f);
        builder.borderWidth(BorderPosition.RIGHT, 0.0f);
        builder.borderWidth(BorderPosition.BOTTOM, 1.0f);
        // getDimensionPixelSize gives whole pixels as an int, widened to float by setSize; build
        // runs after this, so bit 0 is already marked when the required props are checked.
        builder.setSize(context.getResources().getDimensionPixelSize(2132410378));
        TextInputSpec c = builder.build();
        list.add(c);
    }

    @Override // app.messaging.ComponentBuilder4
    public TextInputSpec build() {
        ComponentBuilder4.checkRequired(this.setFlags, this.propNames);
        validateArgs();
        return this.spec;
    }

    public void setSize(float size) {
        this.spec.size = size;
        this.setFlags.set(0);
    }

    public void setAlignment(EntryStore alignment) {
        this.spec.alignment = alignment;
        this.setFlags.set(1);
    }

    public void setText(String text) {
        this.spec.text = text;
        this.setFlags.set(2);
    }

    public TextInputComponent(Component2 c, ComponentContext context, int variation) {
        super(c, context, variation);
    }
}
