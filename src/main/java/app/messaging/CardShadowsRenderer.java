/*
 * Fills a list sink with the close-friends card stack. First it adds a shadow made from the first
 * drawable in the captured shadow list. Then it adds a card layout item that fills its bounds and
 * takes its content from a CloseFriendsCardContent. That content is built from the same captured
 * state, heights, scrim alpha, transition flag and callbacks. Apart from the shadow list, these
 * values are only forwarded and never read here.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardShadowsRenderer extends LambdaBase implements Function1 {
    public final /* synthetic */ List $cardShadows;
    public final /* synthetic */ CloseFriendsState this$0;
    public final /* synthetic */ float $cardHeightDp;
    public final /* synthetic */ AlphaBinding $cardScrimAlpha;
    public final /* synthetic */ float $socialContextRowHeightDp;
    public final /* synthetic */ float $actionButtonHeightDp;
    public final /* synthetic */ float $skipHeightDp;
    public final /* synthetic */ Function0 $animatedOnSecondary;
    public final /* synthetic */ Function0 $animatedOnPrimary;
    public final /* synthetic */ Function0 $animatedOnSkip;
    public final /* synthetic */ Function0 $guardedOnProfileTapped;
    public final /* synthetic */ MutableStateHolder2 $isTransitioning;

    public CardShadowsRenderer(AlphaBinding alphaBinding, MutableStateHolder2 dispatcher5, CloseFriendsState closeFriendsState, List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, float f, float f2, float f3, float f4) {
        this.$cardShadows = list;
        this.this$0 = closeFriendsState;
        this.$cardHeightDp = f;
        this.$cardScrimAlpha = alphaBinding;
        this.$socialContextRowHeightDp = f2;
        this.$actionButtonHeightDp = f3;
        this.$skipHeightDp = f4;
        this.$animatedOnSecondary = function0;
        this.$animatedOnPrimary = function02;
        this.$animatedOnSkip = function03;
        this.$guardedOnProfileTapped = function04;
        this.$isTransitioning = dispatcher5;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ListSink sink = (ListSink) object;
        Preconditions2.checkNotNull(sink, 0);
        // Only the first shadow is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and the element must be a Drawable for the cast.
        sink.add(ShadowSpec.create((Drawable) this.$cardShadows.get(0)), null, 0);
        // The card item fills the available space, with zero-size bounds spacing.
        Modifier fillModifier = BoundsReader.of(DrawableFactory.createFill(), SpacingFactory.createZero());
        CloseFriendsState state = this.this$0;
        float f = this.$cardHeightDp;
        AlphaBinding alphaBinding = this.$cardScrimAlpha;
        float f2 = this.$socialContextRowHeightDp;
        float f3 = this.$actionButtonHeightDp;
        float f4 = this.$skipHeightDp;
        Function0 function0 = this.$animatedOnSecondary;
        Function0 function02 = this.$animatedOnPrimary;
        Function0 function03 = this.$animatedOnSkip;
        Function0 function04 = this.$guardedOnProfileTapped;
        MutableStateHolder2 dispatcher5 = this.$isTransitioning;
        // A new content function is created on every call. It carries exactly the values captured
        // here, so the two classes must keep their parameter lists in step.
        CloseFriendsCardContent content = new CloseFriendsCardContent(alphaBinding, dispatcher5, state, function0, function02, function03, function04, f, f2, f3, f4);
        // Added with position argument 1, after the shadow added with 0.
        sink.add(new CardLayoutItem(fillModifier, null, null, content), null, 1);
        return Unit.INSTANCE;
    }
}
