/*
 * Fills a list sink with the content of a close-friends friending card. First it adds a card spec,
 * built from the shared CloseFriendsState and the captured heights and animated callbacks, and
 * registered under a key taken from the card tag. Then it adds a scrim overlay as tall as the
 * card, whose fade follows the captured alpha binding. CardShadowsRenderer creates this function
 * with the same captured values and passes it into a CardLayoutItem.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.BidiFormatter;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CloseFriendsCardContent extends LambdaBase implements Function1 {
    public final CloseFriendsState this$0;
    public final float $cardHeightDp;
    public final AlphaBinding $cardScrimAlpha;
    public final float $socialContextRowHeightDp;
    public final float $actionButtonHeightDp;
    public final float $skipHeightDp;
    public final Function0 $animatedOnSecondary;
    public final Function0 $animatedOnPrimary;
    public final Function0 $animatedOnSkip;
    public final Function0 $guardedOnProfileTapped;
    public final MutableStateHolder2 $isTransitioning;

    public CloseFriendsCardContent(AlphaBinding cardScrimAlpha, MutableStateHolder2 isTransitioning, CloseFriendsState state, Function0 animatedOnSecondary, Function0 animatedOnPrimary, Function0 animatedOnSkip, Function0 guardedOnProfileTapped, float cardHeightDp, float socialContextRowHeightDp, float actionButtonHeightDp, float skipHeightDp) {
        this.this$0 = state;
        this.$cardHeightDp = cardHeightDp;
        this.$cardScrimAlpha = cardScrimAlpha;
        this.$socialContextRowHeightDp = socialContextRowHeightDp;
        this.$actionButtonHeightDp = actionButtonHeightDp;
        this.$skipHeightDp = skipHeightDp;
        this.$animatedOnSecondary = animatedOnSecondary;
        this.$animatedOnPrimary = animatedOnPrimary;
        this.$animatedOnSkip = animatedOnSkip;
        this.$guardedOnProfileTapped = guardedOnProfileTapped;
        this.$isTransitioning = isTransitioning;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ListSink sink = (ListSink) object;
        Preconditions2.checkNotNull(sink, 0);
        CloseFriendsState state = this.this$0;
        SequenceLogger logger = CloseFriendsState.logger;
        FriendingCard card = state.card;
        // The key is "close_friends_friending_card:" plus the card tag. Cards with different tags
        // register separately, while the same tag reuses one key.
        String key = StringUtils2.concatStringString("close_friends_friending_card:", card.tag);
        float cardHeightDp = this.$cardHeightDp;
        float socialContextRowHeightDp = this.$socialContextRowHeightDp;
        float actionButtonHeightDp = this.$actionButtonHeightDp;
        float skipHeightDp = this.$skipHeightDp;
        Function0 onSecondary = this.$animatedOnSecondary;
        Function0 onPrimary = this.$animatedOnPrimary;
        Function0 onSkip = this.$animatedOnSkip;
        Function0 onProfileTapped = this.$guardedOnProfileTapped;
        MutableStateHolder2 isTransitioning = this.$isTransitioning;
        BidiFormatter bidiFormatter = CloseFriendsCardSpec.bidiFormatter;
        FbUserSession fbUserSession = state.session;
        MigColorScheme migColorScheme = state.scheme;
        String title = state.title;
        String subtitle = state.subtitle;
        // When the state has no primary action, the primary callback is dropped and the spec's
        // onPrimary stays null.
        if (state.primaryAction == null) {
            onPrimary = null;
        }
        boolean visible;
        // The card is visible only when the state is enabled and no transition is active. Either
        // condition alone hides it.
        if (state.enabled) {
            boolean transitioning = StateUtils.isActive(isTransitioning);
            visible = true;
            if (transitioning) {
                visible = false;
            }
        } else {
            visible = false;
        }
        Function1 onCutout = state.onCutout;
        // Session, scheme, title and the secondary, skip and profile callbacks must be non-null.
        // Subtitle, onPrimary and onCutout are passed on unchecked and may be null.
        Preconditions2.checkNotNull(fbUserSession, 0);
        Preconditions2.checkNotNull(migColorScheme, 1);
        Preconditions2.checkNotNullString(title);
        Preconditions2.checkNotNullObject(onSecondary);
        Preconditions2.checkNotNull(onSkip);
        Preconditions2.checkNotNull(onProfileTapped, 12);
        CloseFriendsCardSpec spec = new CloseFriendsCardSpec();
        spec.session = fbUserSession;
        spec.scheme = migColorScheme;
        spec.card = card;
        spec.cardHeight = cardHeightDp;
        spec.socialContextRowHeight = socialContextRowHeightDp;
        spec.actionButtonHeight = actionButtonHeightDp;
        spec.skipHeight = skipHeightDp;
        spec.title = title;
        spec.subtitle = subtitle;
        spec.onSecondary = onSecondary;
        spec.onPrimary = onPrimary;
        spec.onSkip = onSkip;
        spec.onProfileTapped = onProfileTapped;
        spec.visible = visible;
        spec.onCutout = onCutout;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The spec is registered under the key before it is handed to the sink.
        ComponentRegistry2.register(spec, key);
        List children = sink.children;
        // Passes the spec together with the sink's children list. The overlay below goes through
        // the same call, so both end up in one list.
        StringResolver.logListSize(spec, sink, null, children);
        // The overlay height equals cardHeightDp, so the scrim spans the card's height.
        Modifier heightModifier = SpacingFactory.height(DrawableFactory.createEmpty(), this.$cardHeightDp);
        MigColorScheme scrimScheme = this.this$0.scheme;
        Modifier scrimModifier = SchemeHelper.applySchemeColor(heightModifier, ColorRole.SCRIM, scrimScheme);
        // The scrim's fade follows cardScrimAlpha. The modifier also gets the state logger's
        // layout and a true flag.
        Modifier overlayModifier = ButtonHelper.withFlag(ButtonHelper.withLayout(AnimatorFactory.fadeIn(this.$cardScrimAlpha, scrimModifier), CloseFriendsState.logger), true);
        ArrayList overlayChildren = CollectionUtils2.newArrayList();
        // The overlay is added after the card spec, so it comes later in the same children list.
        // It has no children of its own.
        StringResolver.logListSize(new Section(overlayModifier, null, null, null, null, null, null, null, overlayChildren, false), sink, null, children);
        return Unit.INSTANCE;
    }
}
