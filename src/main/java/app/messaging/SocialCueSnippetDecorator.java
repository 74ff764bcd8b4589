/*
 * Replaces a row's component with a one-line SnippetRow when the row's snippet kind is SOCIAL_CUE
 * and the snippet has non-null text, and otherwise returns the incoming component unchanged. Style
 * resolution follows the same pattern as SnippetRowFactory but uses the snippet's own emphasis and
 * the showAvatar flag.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SocialCueSnippetDecorator extends Decorator {
    public final MigColorScheme colorScheme;
    public final boolean showAvatar;

    public SocialCueSnippetDecorator(MigColorScheme migColorScheme, boolean z) {
        this.colorScheme = migColorScheme;
        this.showAvatar = z;
    }

    @Override // app.messaging.Decorator
    public LayoutComponent decorate(LayoutComponent component, ComponentContext2 componentContext2, RowState2 rowState2, Object obj) {
        Preconditions2.checkParameterNotNull(componentContext2, 0);
        Preconditions2.checkParameterNotNull(component, 1);
        Preconditions2.checkParameterNotNull(obj, 2);
        Preconditions2.checkParameterNotNull(rowState2, 3);
        // The second argument is fixed at true here, whereas ReplyPreviewDecorator passes its own
        // includeDrafts flag.
        if (SnippetUtils.getSnippetKind(rowState2, true) == IntConstants.SOCIAL_CUE) {
            SnippetInfo snippetInfo = SnippetUtils.getSnippetInfo(rowState2);
            if (snippetInfo == null) {
                return component;
            }
            String str = snippetInfo.text;
            // A missing snippet or missing text falls through to the original component, so this
            // path never builds a row without text.
            if (str == null) {
                return component;
            }
            boolean z = snippetInfo.emphasized;
            boolean z2 = this.showAvatar;
            ThreadContext6 threadContext6 = (ThreadContext6) rowState2;
            ColorOverride2 colorOverride = (ColorOverride2) threadContext6.attributes.A05(ColorOverride2.KEY);
            Integer num = colorOverride != null ? colorOverride.styleType : null;
            SchemeStyle style = num != null ? StyleResolver.fromStyleType(num) : StyleResolver.resolve(z, z2, false);
            TextColor textColorRole2 = style.primaryColor;
            TextStyle2 textStyle2 = style.primaryTextStyle;
            MigColorScheme migColorScheme = this.colorScheme;
            // When a social cue applies, the input component is discarded rather than wrapped.
            return new SnippetRow(null, textColorRole2, textStyle2, migColorScheme, str, "social_cue_snippet_line", 1, false);
        }
        return component;
    }
}
