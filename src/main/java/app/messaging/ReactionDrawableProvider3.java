/*
 * Supplies reaction-related drawables tinted with the theme colour. The in-call reaction icon is
 * fixed at size 32, and the chevron uses the icon factory's default size. For a specific reaction,
 * the session-scoped ReactionsModel2 is asked first, and an emoji loader is the fallback. The
 * colour provider and icon factory are resolved in the constructor, while the reaction manager is
 * kept as a provider handle and resolved only on fallback.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ReactionDrawableProvider3 implements ReactionDrawableProvider {
    public final ReactionsPileComponent colorProvider;
    public final BackgroundHolder theme;
    public final IconProvider2 iconFactory;
    public final ServiceLocator7 reactionManager;

    public ReactionDrawableProvider3(BackgroundHolder theme) {
        Preconditions2.checkParameterNotNull(theme, 0);
        this.colorProvider = (ReactionsPileComponent) ServiceLocator5.get(82152);
        this.theme = theme;
        this.iconFactory = (IconProvider2) ServiceLocator6.get(82375);
        this.reactionManager = ProviderFactory2.create(83368);
    }

    @Override
    public final Drawable getCallReactionDrawable(Context context) {
        Preconditions2.checkParameterNotNull(context, 1);
        IconType iconType = IconType.IN_CALL_REACTION;
        IconSize size = IconSize.SIZE_32;
        int colorInt = this.theme.getColor(context);
        return this.iconFactory.getSizedIcon(iconType, size, colorInt);
    }

    @Override
    public final Drawable getChevronDrawable(Context context) {
        Preconditions2.checkArgumentNotNull(context);
        IconType iconType = IconType.CHEVRON_DOWN_CIRCLE;
        int colorInt = this.theme.getColor(context);
        return this.iconFactory.getIcon(iconType, colorInt);
    }

    @Override
    public final Drawable getDrawable(Context context, FbUserSession fbUserSession, Reaction reaction) {
        // Context, session and reaction must all be non-null.
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        Preconditions2.checkParameterNotNull(context, 1);
        Preconditions2.checkParameterNotNull(reaction, 2);
        ReactionsModel2 reactionsModel = (ReactionsModel2) ServiceLocator4.getForSession(fbUserSession, 65964);
        Drawable drawable = reactionsModel.getReactionDrawable(context, reaction);
        // When the model has no drawable for the reaction, it is loaded by the reaction's A01 name
        // at the DEFAULT size; the resolved loader must be an EmojiDrawableLoader for the cast to
        // hold.
        if (drawable == null) {
            ReactionIconSource iconLoader = (ReactionIconSource) ServiceLocator7.resolve(this.reactionManager);
            String reactionIconName = reaction.A01;
            drawable = ((EmojiDrawableLoader) iconLoader).loadDrawable(reactionIconName, DrawableSizes.DEFAULT);
        }
        return drawable;
    }
}
