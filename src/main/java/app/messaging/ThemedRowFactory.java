/*
 * Renders a ThemedRowModel as either a plain or a clickable themed row. Both carry the factory's
 * session, thread theme and color scheme plus the model's subtitle and text color.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import redex.$StoreFenceHelper;

public final class ThemedRowFactory implements ModelRenderer {
    public FbUserSession session;
    public MigColorScheme scheme;
    public ThreadThemeInfo themeInfo;

    @Override
    public Component2 create(ComponentContext context, Object model, Object additionalData) {
        // The model must be a ThemedRowModel, since other types fail the cast.
        ThemedRowModel row = (ThemedRowModel) model;
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullParam(row);
        BaseComponent component;
        CharSequence title = row.title;
        View.OnClickListener clickListener;
        // The row is only clickable when it has both a title and a listener.
        if (title == null || (clickListener = row.clickListener) == null) {
            FbUserSession userSession = this.session;
            ThreadThemeInfo threadTheme = this.themeInfo;
            MigColorScheme migColorScheme = this.scheme;
            CharSequence subtitle = row.subtitle;
            TextColor textColor = row.color;
            // session, themeInfo and scheme must all be set on the factory, or the check in either
            // branch fails.
            RuntimeHelpers.checkNotNull3(userSession, threadTheme, migColorScheme);
            ThemedRowPlain themedRowPlain = new ThemedRowPlain();
            themedRowPlain.session = userSession;
            themedRowPlain.themeInfo = threadTheme;
            themedRowPlain.scheme = migColorScheme;
            themedRowPlain.subtitle = subtitle;
            themedRowPlain.color = textColor;
            component = themedRowPlain;
        } else {
            FbUserSession userSession = this.session;
            ThreadThemeInfo threadTheme = this.themeInfo;
            MigColorScheme migColorScheme = this.scheme;
            CharSequence subtitle = row.subtitle;
            TextColor textColor = row.color;
            RuntimeHelpers.checkNotNull3(userSession, threadTheme, migColorScheme);
            // Only this variant receives the title and the click listener.
            ClickableThemedRow clickableThemedRow = new ClickableThemedRow();
            clickableThemedRow.session = userSession;
            clickableThemedRow.themeInfo = threadTheme;
            clickableThemedRow.scheme = migColorScheme;
            clickableThemedRow.subtitle = subtitle;
            clickableThemedRow.title = title;
            clickableThemedRow.clickListener = clickListener;
            clickableThemedRow.color = textColor;
            component = clickableThemedRow;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
