/*
 * Turns a text and two optional actions into a LinkTextComponent2 by building its box. The box is
 * a text box with extra-small dimension, aligned by a flex alignment chosen from hasAction, plus a
 * size box. With hasAction true the size comes from BoxUtils.withSize at 26; otherwise it comes
 * from BoxUtils.withFixedSize at 66.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LinkTextSection2 extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final boolean hasAction;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String text;

    @NeverInline
    public LinkTextSection2(MigColorScheme migColorScheme, String str, Function0 function0, Function0 function02, boolean z) {
        super();
        Preconditions2.checkNotNull(migColorScheme);
        Preconditions2.checkNotNullParameter(str);
        this.colorScheme = migColorScheme;
        this.hasAction = z;
        this.text = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkNotNull(componentContext3);
        // hasAction becomes 0 or 1, so the same int selects both the alignment and the size box.
        int i = this.hasAction ? 1 : 0;
        Alignment3 alignment = ViewHelpers.getFlexAlignment(i);
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox sizeBox = i != 0 ? BoxUtils.withSize(style, UiHelpers.toLongDimension(26.0f)) : BoxUtils.withFixedSize(style, UiHelpers.toLongDimension(66.0f));
        MigColorScheme migColorScheme = this.colorScheme;
        String str = this.text;
        ComponentBox box = BoundsReader.alignedBox(BoxUtils.textBox(style, null, null, Dimension2.of(SheetKey2.XSMALL), null, null, null, null, null, null), alignment)
                .plus(sizeBox);
        // The actions pass through unchanged. hasAction only affects layout, not whether the text
        // is clickable.
        return new LinkTextComponent2(box, migColorScheme, str, this.primaryAction, this.secondaryAction);
    }
}
