/*
 * Restyles a MessageReactionsView for its current thread theme. It resolves a
 * ThreadViewColorScheme from the view's themeHolder, rebuilds the icon and secondary-view
 * backgrounds through the background factory, tints the icon drawable, and sets the reaction badge
 * to the scheme's accent color. Every collaborator is read from the view itself, so its resolvers
 * and factory must be set before dismissAll runs. Without a theme scheme the call returns after
 * resolving the color scheme and changes nothing.
 */
package app.messaging;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.reactions.MessageReactionsView;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

public final class ReactionsThemeApplier implements ThemeParam {
    public final MessageReactionsView reactionsView;
    public final FbUserSession userSession;

    @Override
    public final void dismissAll() {
        MessageReactionsView messageReactionsView = this.reactionsView;
        ServiceLocator7 threadThemeResolver = messageReactionsView.threadThemeResolver;
        if (threadThemeResolver == null) {
            NullChecks.throwUninitialized("threadThemeResolver");
        } else {
            ThreadColorScheme threadColorScheme = (ThreadColorScheme) threadThemeResolver.get();
            ThemeHolder themeHolder = messageReactionsView.themeHolder;
            // The color scheme is resolved even when the holder or its scheme is null; the check
            // right after decides whether it is used.
            ThreadViewColorScheme colorScheme = threadColorScheme.resolveTheme(themeHolder != null ? themeHolder.themeScheme : null);
            ThemeHolder currentHolder = messageReactionsView.themeHolder;
            // No holder or no scheme means there is no theme to apply, so the view keeps its
            // current look.
            if (currentHolder == null || currentHolder.themeScheme == null) {
                return;
            }
            // A null icon, secondary view or badge throws at once, while a missing resolver or
            // factory is reported by name through throwUninitialized.
            View iconView = messageReactionsView.icon;
            if (iconView == null) {
                throw CollectionFactory.throwNullIllegalWithMessage("Required value was null.");
            }
            MessageReactionsBackgroundFactory backgroundFactory = messageReactionsView.messageReactionsBackgroundFactory;
            if (backgroundFactory == null) {
                NullChecks.throwUninitialized("messageReactionsBackgroundFactory");
            } else {
                ServiceLocator7 themeResourceResolver = messageReactionsView.themeResourceResolver;
                if (themeResourceResolver == null) {
                    NullChecks.throwUninitialized("themeResourceResolver");
                } else {
                    ThemeResourceResolver resourceResolver = (ThemeResourceResolver) ServiceLocator7.get(themeResourceResolver);
                    ThemeHolder iconHolder = messageReactionsView.themeHolder;
                    // The factory gets the theme scheme and the resolved resources, and the icon
                    // and the secondary view each receive their own freshly built background.
                    iconView.setBackground(backgroundFactory.createBackground(iconHolder != null ? iconHolder.themeScheme : null, resourceResolver));
                    ImageView iconImage = messageReactionsView.icon;
                    if (iconImage == null) {
                        throw CollectionFactory.throwNullIllegalWithMessage("Required value was null.");
                    }
                    Resources resources = ProviderFactory.getResources(messageReactionsView);
                    ImageView tintSource = messageReactionsView.icon;
                    NullChecks.checkNotNull(tintSource);
                    // The icon's current drawable is tinted with a fixed color and set back on the
                    // same ImageView, replacing the drawable it had.
                    iconImage.setImageDrawable(DrawableTinter.tint(resources, tintSource.getDrawable(), -2130706433));
                    View secondaryView = messageReactionsView.secondaryView;
                    if (secondaryView == null) {
                        throw CollectionFactory.throwNullIllegalWithMessage("Required value was null.");
                    }
                    // The factory and resolver are read again from the view rather than reused, so
                    // both must still be set at this point.
                    MessageReactionsBackgroundFactory secondaryFactory = messageReactionsView.messageReactionsBackgroundFactory;
                    if (secondaryFactory == null) {
                        NullChecks.throwUninitialized("messageReactionsBackgroundFactory");
                    } else {
                        ServiceLocator7 secondaryResolver = messageReactionsView.themeResourceResolver;
                        if (secondaryResolver != null) {
                            ThemeResourceResolver secondaryResources = (ThemeResourceResolver) ServiceLocator7.get(secondaryResolver);
                            ThemeHolder secondaryHolder = messageReactionsView.themeHolder;
                            secondaryView.setBackground(secondaryFactory.createBackground(secondaryHolder != null ? secondaryHolder.themeScheme : null, secondaryResources));
                            ReactionBadgeDrawable reactionBadge = messageReactionsView.reactionBadge;
                            if (reactionBadge == null) {
                                throw CollectionFactory.throwNullIllegalWithMessage("Required value was null.");
                            }
                            int accentColor = colorScheme.accentColor;
                            reactionBadge.paint.setColor(accentColor);
                            // This return and the early one above are the only normal exits.
                            return;
                        }
                        NullChecks.throwUninitialized("themeResourceResolver");
                    }
                }
            }
        }
        // Every path that reported a missing collaborator ends here, so those paths always throw
        // even if the reporting call returns.
        throw ThrowHelper.createAndThrow();
    }

    public ReactionsThemeApplier(FbUserSession fbUserSession, MessageReactionsView messageReactionsView) {
        this.reactionsView = messageReactionsView;
        this.userSession = fbUserSession;
    }
}
