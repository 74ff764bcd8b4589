/*
 * Builds the channel invite title bar button: a TitleBarComponent with a localized label, the
 * generic add-friend icon, a test key and a click listener that captures the call's arguments.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ChannelInviteTitleBarButtonFactory {
    public final ServiceLocator7 titleBarButtonProvider = ProviderFactory2.create(82375);

    public final TitleBarComponent createChannelInviteButton(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadKey threadKey2, MigColorScheme migColorScheme, Function0 function0, long j) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkArgumentNotNull(context);
        int defaultSize = LayoutConstants.defaultSize;
        TitleBarBuilder builder = new TitleBarBuilder(context.getResources().getString(2132038727));
        builder.colorScheme = migColorScheme;
        // The icon comes from the provider created once per factory, resolved through
        // IteratorUtil.resolveLazyService each time a button is built.
        builder.icon = IteratorUtil.resolveLazyService(this.titleBarButtonProvider).getIcon(IconType.FRIEND_GENERIC_ADD);
        builder.testId = "thread_view_title_bar_channel_invite_button";
        // The listener receives both thread keys, the callback, the long value and this factory,
        // so it keeps a reference back to the factory.
        builder.clickListener = new ChannelInviteClickListener(context, fbUserSession, threadKey, threadKey2, this, function0, j);
        return new TitleBarComponent(builder);
    }
}
