/*
 * Renders a tappable square icon that acts as a button and opens an AI bot conversation for the
 * signed-in user. render builds a clickable column whose two click handlers receive this
 * component. openAiThread is a static entry that takes the component and a bot id. It builds
 * thread view params, then either hands off to a ForwardSnippetSender or, when none is available,
 * posts an open-thread task on the fragment's executor. Both paths require the session to be an
 * FbUserSessionImpl.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;

import java.util.ArrayList;

public final class SearchAiNullstateComponent extends BaseComponent {
    public final SearchAiNullstateDeps deps;
    public final FbUserSession session;

    public SearchAiNullstateComponent(FbUserSession session, SearchAiNullstateDeps deps) {
        super(0);
        this.deps = deps;
        this.session = session;
    }

    /**
     * Does nothing when deps.disabled is set or the feature gate returns true, though the params
     * are built first either way. Long.parseLong throws NumberFormatException if the session's
     * userId is not a decimal number, and the cast throws ClassCastException for any other session
     * type.
     */
    public static final void openAiThread(SearchAiNullstateComponent component, long botId) {
        SearchAiNullstateDeps deps = component.deps;
        ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
        builder.setThreadKey(ThreadKey.fromAiBotIds(botId, Long.parseLong(((FbUserSessionImpl) component.session).userId)));
        builder.threadViewSource = InboxSurface.SEARCH_AI_NULLSTATE_DONUT;
        ThreadViewParams params = new ThreadViewParams(builder);
        if (!deps.disabled && !deps.featureGate.getValue()) {
            FbUserSession fbUserSession = deps.session;
            ForwardSnippetSender sender = ForwardSnippetSenderFactory.create(fbUserSession).build();
            // A null sender selects the fallback: the params carrying the bot thread key go to
            // OpenThreadRunnable on the executor resolved from the fragment's lazyKey.
            if (sender == null) {
                MessagingFragment messagingFragment = deps.fragmentHost.inner.fragment;
                CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                ServiceLocator7.getExecutor(messagingFragment.lazyKey).execute(new OpenThreadRunnable(messagingFragment, params));
                return;
            }
            Context context = deps.contextHolder.appContext;
            FragmentManagerWrapper fragmentManager = deps.fragmentHost.fragmentManager;
            String source = params.threadViewMode.toString();
            // Only the params' source name reaches the sender on this path; the other arguments
            // are fixed nulls, TEXT mode and false.
            sender.openThreadWithMetadata(context, fragmentManager, fbUserSession, null, ComposerInputMode.TEXT, source, null, false);
        }
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        NullChecks.checkParameterNotNull(componentContext, 0);
        ServiceLocator7 of = ProviderFactory2.of(82480);
        ServiceLocator7 of2 = ServiceLocator8.of(82525);
        FbUserSession fbUserSession = this.session;
        ServiceLocator7 forSession = ServiceLocator4.forSession(fbUserSession, 148164);
        Modifier defaultModifier = Modifier.Companion;
        // Role Button and enabled are applied before the click handler is attached. The combined
        // modifier holds two ButtonClickHandlers built from the same three locators in a different
        // order, with cases 3 and 4.
        Modifier combine = ColumnFactory.combine(BackgroundBuilder.withClickHandler(BackgroundBuilder.withEnabled(ComponentBuilder4.role(defaultModifier, "android.widget.Button"), true),
                new ButtonClickHandler(forSession, of, of2, this, 3)), new ButtonClickHandler(of, forSession, of2, this, 4));
        ArrayList children = CollectionUtils.newArrayList();
        ThemeResolver3 themeResolver3 = ThemeResolver3.INSTANCE;
        ComponentContext scope = componentContext.scope;
        Drawable drawable = themeResolver3.resolveDrawable(scope.appContext, fbUserSession, ThemeAttr.RingBold, null);
        Resources res = scope.getResources();
        // Pixel sizes are passed as NaN-tagged long values
        Modifier imageModifier = ComponentBuilder4.contentDescription(BoxUtils.height(BoxUtils.width(defaultModifier, (int) res.getDimension(2132410388) | 0x7ff9000000000000L),
                (int) res.getDimension(2132410388) | 0x7ff9000000000000L), StringResolver.getString(componentContext, 2132018517));
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        children.add(new ImageComponent2(drawable, scaleType, imageModifier, true));
        return new ColumnLayout(combine, null, null, null, null, null, null, null, children, false);
    }
}
