/*
 * Draws one tile of a tray into a component scope. At the end of the tray this is a header tile;
 * otherwise it is a card tile with a progress ring. An optional flying tile is drawn on top either
 * way. All inputs are fixed at construction, and invoke only reads them and adds components to the
 * scope passed in. The card wraps a CloseFriendsTileLambda sized to the tile length. The ring and
 * the flying tile choose their elevation from TrayTileConstants.SIZES by index parity.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

public final class TrayTileRenderer extends Lambda implements Function1 {
    /**
     * When true, the header is drawn instead of a card and the ring is skipped; the flying tile
     * check runs either way.
     */
    public final boolean $atEnd;
    public final AnimatedAlpha $behindCardAlpha;
    public final MigColorScheme $colorScheme;
    public final TrayData $data;
    public final FbUserSession $fbUserSession;
    /**
     * Index into data.tiles of the tile being animated; null means no flying tile is drawn.
     */
    public final Integer $flyingIndex;
    public final AnimatedAlpha $flyAlpha;
    public final AnimatedAlpha $flyOffsetX;
    public final AnimatedAlpha $flyOffsetY;
    public final boolean $isNativeUnicardEnabled;
    public final Component2 $itemVpvTracker;
    public final Function0 $onCreateQuicksnap;
    public final Long $nativeOwnerId;
    public final ScaledOption $ringController;
    public final int $startIndex;
    public final int $tileLengthDp;

    public TrayTileRenderer(FbUserSession fbUserSession, Component2 component2, AnimatedAlpha animatedAlpha,
                            AnimatedAlpha animatedAlpha2, AnimatedAlpha animatedAlpha3, AnimatedAlpha animatedAlpha4,
                            TrayData trayData, ScaledOption scaledOption, MigColorScheme migColorScheme,
                            Integer num, Long l, Function0 function0, int i, int i2, boolean z,
                            boolean z2) {
        super(1);
        this.$atEnd = z;
        this.$colorScheme = migColorScheme;
        this.$tileLengthDp = i;
        this.$onCreateQuicksnap = function0;
        this.$isNativeUnicardEnabled = z2;
        this.$nativeOwnerId = l;
        this.$data = trayData;
        this.$fbUserSession = fbUserSession;
        this.$behindCardAlpha = animatedAlpha;
        this.$startIndex = i2;
        this.$itemVpvTracker = component2;
        this.$ringController = scaledOption;
        this.$flyingIndex = num;
        this.$flyOffsetX = animatedAlpha2;
        this.$flyAlpha = animatedAlpha3;
        this.$flyOffsetY = animatedAlpha4;
    }

    @Override
    public Object invoke(Object obj) {
        float f;
        ComponentScope componentScope2 = (ComponentScope) obj;
        Preconditions2.requireNonNullAt(componentScope2, 0);
        if (this.$atEnd) {
            MigColorScheme migColorScheme = this.$colorScheme;
            int i = this.$tileLengthDp;
            Function0 function0 = this.$onCreateQuicksnap;
            ComponentBoxBase componentBox = ComponentBox.defaultStyle;
            // Elevation is 0 only when the native flag is on and an owner id is present; otherwise
            // it is 2.55.
            if (this.$isNativeUnicardEnabled && this.$nativeOwnerId != null) {
                f = 0.0f;
            } else {
                f = 2.55f;
            }
            ComponentBox headerBox = BackgroundBuilder.withElevation(componentBox, f);
            Preconditions2.requireNonNullAt(migColorScheme, 0);
            TrayHeaderSpec trayHeaderSpec = new TrayHeaderSpec();
            trayHeaderSpec.colorScheme = migColorScheme;
            trayHeaderSpec.tileLengthDp = i;
            trayHeaderSpec.onCreateQuicksnap = function0;
            trayHeaderSpec.componentBox = headerBox;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AudienceStoreAccessor.addHeader(trayHeaderSpec, componentScope2, null);
        } else {
            // The card has the tile-length width and a background. Its content receives the unread
            // count from resolveUnreadCount capped at 2, so any count above 2 arrives as 2.
            CardLayoutItem b = new CardLayoutItem(BackgroundBuilder.withBackground(AnimationFinisher.withWidth(
                    ComponentBox.defaultStyle, this.$tileLengthDp), false),
                    null,
                    null,
                    new CloseFriendsTileLambda(this.$fbUserSession, this.$behindCardAlpha, this.$data,
                            this.$colorScheme, Math.min(2,
                            TrayCardLogic.resolveUnreadCount(this.$data.tiles, this.$startIndex)), this.$startIndex,
                            this.$tileLengthDp));
            List list = componentScope2.items;
            ViewHelpers.addChild(b, componentScope2, null, list);
            Component2 component2 = this.$itemVpvTracker;
            // The visibility tracker component, when supplied, is added to the same items list
            // right after the card.
            if (component2 != null) {
                ViewHelpers.addChild(component2, componentScope2, null, list);
            }
        }
        if (!this.$atEnd) {
            // The ring and its track share the scheme's base color but use alpha values 153 and
            // 38. Elevation alternates with startIndex parity: even indices use SIZES[0] and odd
            // ones use SIZES[1].
            int baseColor = this.$colorScheme.CHt();
            int withAlpha = ColorHelper.withAlpha(baseColor, 153);
            int withAlpha2 = ColorHelper.withAlpha(baseColor, 38);
            int tileLengthDp = this.$tileLengthDp;
            ScaledOption ringController = this.$ringController;
            ComponentBox ringBox = BackgroundBuilder.withElevation(ComponentBox.defaultStyle,
                    TrayTileConstants.SIZES[this.$startIndex % 2]);
            // The ring controller must be non-null whenever a card tile is drawn, and it is
            // checked before the ring is built.
            Preconditions2.checkNotNull(ringController);
            RingComponent ringComponent = new RingComponent();
            ringComponent.color = withAlpha;
            ringComponent.trackColor = withAlpha2;
            ringComponent.strokeWidth = 5;
            ringComponent.tileLengthDp = tileLengthDp;
            ringComponent.ringController = ringController;
            ringComponent.componentBox = ringBox;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            componentScope2.add(ringComponent, null, 50);
        }
        Integer num = this.$flyingIndex;
        // A flying tile is added only when its index is below the tile count. It takes that tile's
        // id and uses the same parity rule for elevation; for example, index 3 uses SIZES[1]. It
        // is added with 100, where the ring uses 50.
        if (num != null && num.intValue() < this.$data.tiles.size()) {
            AnimatedAlpha animatedAlpha = this.$flyOffsetX;
            AnimatedAlpha animatedAlpha2 = this.$flyAlpha;
            AnimatedAlpha animatedAlpha3 = this.$flyOffsetY;
            int i2 = this.$tileLengthDp;
            MigColorScheme migColorScheme2 = this.$colorScheme;
            int intValue = num.intValue();
            String str = ((TrayTile) this.$data.tiles.get(intValue)).id;
            float f2 = TrayTileConstants.SIZES[intValue % 2];
            componentScope2.add(new FlyingTileComponent(null, animatedAlpha, animatedAlpha2, animatedAlpha3,
                            migColorScheme2, str, "close_friends_qs_flying", f2, 0.0f, 1.0f, i2, false),
                    null, 100);
        }
        return Unit.INSTANCE;
    }
}
