/*
 * When the row's snippet kind is REPLY and the snippet has non-null text, stacks a ReplyPreviewRow
 * with that text after the original component inside a StackComponent. In every other case the
 * component passes through untouched. includeDrafts is forwarded to SnippetUtils.getSnippetKind,
 * so it affects which kind is reported.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ReplyPreviewDecorator extends Decorator {
    public final MigColorScheme colorScheme;
    public final boolean includeDrafts;

    public ReplyPreviewDecorator(MigColorScheme migColorScheme, boolean z) {
        this.colorScheme = migColorScheme;
        this.includeDrafts = z;
    }

    @Override // app.messaging.Decorator
    public LayoutComponent decorate(LayoutComponent component, ComponentContext2 componentContext2, RowState2 rowState2, Object obj) {
        Preconditions2.checkParameterNotNull(componentContext2, 0);
        Preconditions2.checkParameterNotNull(component, 1);
        Preconditions2.checkParameterNotNull(obj, 2);
        Preconditions2.checkParameterNotNull(rowState2, 3);
        if (SnippetUtils.getSnippetKind(rowState2, this.includeDrafts) == IntConstants.REPLY) {
            SnippetInfo snippetInfo = SnippetUtils.getSnippetInfo(rowState2);
            if (snippetInfo == null) {
                return component;
            }
            String str = snippetInfo.text;
            if (str == null) {
                return component;
            }
            BaseStyle colorToken2 = Modifier.Companion;
            // Unlike SocialCueSnippetDecorator, the original component is kept as the first child
            // instead of being replaced.
            ArrayList children = ContextUtil.arrayListOf(component);
            children.add(new ReplyPreviewRow(this.colorScheme, str));
            return new StackComponent(colorToken2, null, null, null, null, null, null, null, children, false);
        }
        return component;
    }
}
