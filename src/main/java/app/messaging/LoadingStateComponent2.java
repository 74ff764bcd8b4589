/*
 * Drives an animated loading message. render remembers two mutable states, an initial alpha, two
 * callbacks and two animated alpha values seeded from that alpha. It also remembers an
 * animation-start callback that captures all of these together with an uptime clock. An effect
 * keyed on the message is launched with the same captures, and the visible content is built lazily
 * from the states, the alphas, this component and the scope. buildMessageSection makes the faded
 * column that holds the message text.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LoadingStateComponent2 extends BaseComponent {
    public Function0 clock;
    public String message;

    /**
     * The column always carries the alpha, size and padding styling; it gets a text child only
     * when message is non-null and non-empty.
     */
    public static final ColumnComponent buildMessageSection(AnimatedAlpha alpha, String message) {
        ComponentBox style = ImageLoader.withAlpha(alpha, BoxUtils.withPadding(BoundsReader.withSize(DrawableFactory.baseStyle(), Dimension2.of(9221401712017801216L)), SpacingFactory.smallPadding()));
        ArrayList children = CollectionFactory.newArrayList();
        if (message != null && message.length() != 0) {
            TypographyToken typography = TypographyToken.BODY;
            ColorToken color = ColorToken.PRIMARY_TEXT;
            HorizontalTextAlign horizontalAlign = HorizontalTextAlign.TEXT_START;
            VerticalTextAlign verticalAlign = VerticalTextAlign.TOP;
            DefaultConfig config = DefaultConfig.INSTANCE;
            // The text is limited to 1 line.
            children.add(new TextComponent2Item(null, null, horizontalAlign, null, verticalAlign, color, typography, config, message, null, null, null, null, 1, 0, 0, false, false, false, false));
        }
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        // The clock reads SystemClock.uptimeMillis, which counts milliseconds since boot and is
        // not moved by wall-clock changes.
        TimeSource timeSource = SystemClock::uptimeMillis;
        ClockHolder clockHolder = new ClockHolder(timeSource);
        // Each remembered value below gets its own group, with ids that count up by one from here.
        // Each catch exits the current group before rethrowing.
        scope.enterGroup(-1971679990, 0);
        Object[] keys;
        MutableStateHolder firstState;
        try {
            LoadingStateLambdas initialValue = LoadingStateLambdas.create(144);
            keys = EmptyArgs2.OBJECTS;
            firstState = ResultWrapper.rememberState(scope, initialValue, keys);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679989, 0);
        MutableStateHolder secondState;
        try {
            // The second state reuses the empty key array from the first.
            secondState = LoadingStateLambdas.rememberState(scope, keys, 146);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679988, 0);
        float initialAlpha;
        try {
            Object[] noKeys = new Object[0];
            // The initial alpha is remembered with no keys, from a deferred task built on the
            // scope.
            initialAlpha = AnimationFinisher.rememberFloat(scope, DeferredTask.create(scope, 76), noKeys);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679987, 0);
        StableCallback firstCallback;
        try {
            firstCallback = LoadingStateLambdas.rememberCallback(scope, 145);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679986, 0);
        StableCallback secondCallback;
        try {
            secondCallback = LoadingStateLambdas.rememberCallback(scope, 143);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679985, 0);
        Float boxedAlpha;
        AnimatedAlpha firstAlpha;
        try {
            // The same boxed alpha seeds both animated values, so both start at the initial alpha.
            boxedAlpha = initialAlpha;
            firstAlpha = StateHelpers.rememberAnimatedValue(scope, boxedAlpha);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679984, 0);
        AnimatedAlpha secondAlpha;
        try {
            secondAlpha = StateHelpers.rememberAnimatedValue(scope, boxedAlpha);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679983, 0);
        StableCallback animationCallback;
        try {
            // The start callback captures the clock, both alphas, the second callback before the
            // first, both states, this component and the raw initial alpha.
            animationCallback = StateHelpers.rememberCallback(scope, new AnimationStarter(clockHolder, firstAlpha, secondAlpha, secondCallback, firstCallback, firstState, secondState, this, initialAlpha, 1));
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.enterGroup(-1971679982, 0);
        try {
            // The message is the only effect key.
            Object[] effectKeys = {this.message};
            // The effect captures the same objects as the start callback, and the start callback
            // itself is captured as well.
            EventDispatcher2.launchEffect(scope, new MessageEffect(2, clockHolder, firstAlpha, secondAlpha, secondCallback, firstCallback, animationCallback, firstState, secondState, this), effectKeys);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        scope.exitGroup();
        // The content is built lazily from both states and both alphas, so it reads their values
        // when it is built rather than here.
        return StateHelpers.lazyComponent(new LoadingContent(10, firstState, secondAlpha, this, secondState, firstAlpha, scope));
    }
}
