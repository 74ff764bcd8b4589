/*
 * Turns a TextProvider item into a SnippetRow for a thread-list row. The style comes from a
 * per-row ColorOverride2 when one is present, and otherwise from the row's emphasis and the
 * compact flag. An explicit typography replaces the style's primary colour. The enabled flag is
 * read from enabledProvider on every build, not fixed at construction.
 */
package app.messaging;

import android.content.res.Configuration;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class SnippetRowFactory extends RowFactory2 {
    public final MigColorScheme colorScheme;
    public final boolean compact;
    public final Function0 enabledProvider;
    public final TextColor typography;
    public final FbUserSession userSession;

    public SnippetRowFactory(FbUserSession fbUserSession, TextColor textColorRole, MigColorScheme migColorScheme, Function0 function0, boolean z) {
        this.userSession = fbUserSession;
        this.colorScheme = migColorScheme;
        this.typography = textColorRole;
        this.compact = z;
        this.enabledProvider = function0;
    }

    @Override // app.messaging.RowFactory2
    public LayoutComponent buildRow(ComponentContext2 componentContext2, RowState2 rowState2, Object obj) {
        TextColor textColorRole2;
        TextProvider textProvider = (TextProvider) obj;
        Preconditions2.checkParameterNotNull(textProvider, 1);
        Preconditions2.checkParameterNotNull(rowState2, 2);
        ThreadContext6 threadContext6 = (ThreadContext6) rowState2;
        ColorOverride2 colorOverride = (ColorOverride2) threadContext6.attributes.A05(ColorOverride2.KEY);
        Integer num = colorOverride != null ? colorOverride.styleType : null;
        // A styleType override takes priority over emphasis-based resolution, and the third
        // resolve argument is always false here.
        SchemeStyle style = num != null ? StyleResolver.fromStyleType(num) : StyleResolver.resolve(threadContext6.emphasized, this.compact, false);
        TextColor textColorRole3 = this.typography;
        // Falls back to style.primaryColor only when no typography was supplied, and if both are
        // null the row gets a null colour role.
        if (textColorRole3 == null && (textColorRole3 = style.primaryColor) == null) {
            textColorRole2 = null;
        } else {
            textColorRole2 = textColorRole3;
        }
        CharSequence text = textProvider.getText();
        TextStyle2 textStyle22 = style.primaryTextStyle;
        MigColorScheme migColorScheme = this.colorScheme;
        // The provider must return a non-null Boolean, since booleanValue() is called on it below.
        Boolean bool = (Boolean) this.enabledProvider.invoke();
        Configuration configuration = componentContext2.context.getResources().getConfiguration();
        Preconditions2.checkExpressionNotNull(configuration);
        // The count passed is 2 when fontScale is at least 1.5 and 1 otherwise, so a scale of 1.5
        // gives 2 and a scale of 1.3 gives 1.
        return new SnippetRow(null, textColorRole2, textStyle22, migColorScheme, text, StringTable3.lookupString(78), configuration.fontScale >= 1.5f ? 2 : 1, bool.booleanValue());
    }
}
