/*
 * Renders an interceptor child for a video while ad state says it is blocked but not yet playing,
 * and renders nothing otherwise. populateState subscribes to BLOCKING_VIDEO and PLAYING_VIDEO
 * through playerType and stores the observed state object in AutoPlayState, which onCreateLayout
 * then reads. While blocked, layout also marks the matching tracked player session inactive,
 * reusing the tracker's most recent entry when its video id and origin match and otherwise
 * fetching or creating one.
 */
package app.messaging;

import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class AutoPlayInterceptorComponent extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession fbUserSession;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackSurface playerBehaviorAggregator;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerOrigin playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public AdapterHolder playerType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String videoId;

    public AutoPlayInterceptorComponent() {
        super("AutoPlayInterceptorWrapper");
    }

    /**
     * Each instance gets its own AutoPlayState, which populateState fills.
     */
    @Override
    public StateHolder createStateContainer() {
        return new AutoPlayState(0);
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.fbUserSession, this.playerType, this.playerOrigin, this.playerBehaviorAggregator, this.videoId};
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public Component2 onCreateLayout(ComponentScope componentScope) {
        // Reads state from the attached scope when there is one, else from the default scope.
        ComponentScope stateScope = componentScope.scope;
        PlayerState state = ((AutoPlayState) (stateScope == null ? componentScope.getDefaultScope() : stateScope).getStateContainer()).state;
        String str = this.videoId;
        PlayerOrigin playerOrigin2 = this.playerOrigin;
        PlaybackSurface playbackSurface = this.playerBehaviorAggregator;
        // state, videoId, playerOrigin and playerBehaviorAggregator must be non-null before any
        // flag is read.
        Checks.checkParamNotNull(state, 1);
        Checks.checkParamNotNull(str, 3);
        Checks.checkParamNotNull(playerOrigin2, 4);
        Checks.checkParamNotNull(playbackSurface, 5);
        // Both casts assume Boolean values, matching the Boolean.FALSE defaults these keys are
        // declared with.
        boolean booleanValue = ((Boolean) state.get(AdFlag.BLOCKING_VIDEO)).booleanValue();
        boolean booleanValue2 = ((Boolean) state.get(AdFlag.PLAYING_VIDEO)).booleanValue();
        // Outcomes: blocking and not playing returns the interceptor child; blocking and playing
        // deactivates the session and returns null; not blocking returns null without touching the
        // tracker.
        if (booleanValue) {
            PlayerTracker playerTracker = PlayerTrackers.get();
            Pair peek = (Pair) playerTracker.recentKeys.peekLast();
            // With an empty tracker or a null key, str2 is null and str.equals(null) is false, so
            // the else branch fetches or creates a session.
            String str2 = (peek == null || peek.first == null) ? null : ((TrackedPlayerKey) peek.first).videoId;
            GrootPlayerSession orCreateRef;
            // Reuses the last tracked session only when both id and origin match: a last entry of
            // ("v1", origin A) is reused for videoId "v1" with origin A, while the same id with
            // origin B goes to getOrCreateRef.
            if (str.equals(str2) && Checks.areEqual(((TrackedPlayerKey) peek.first) != null ? ((TrackedPlayerKey) peek.first).playerOrigin : null, playerOrigin2)) {
                Object second = peek.second;
                Checks.checkNotNullValue(second);
                orCreateRef = (GrootPlayerSession) second;
            } else {
                orCreateRef = playerTracker.getOrCreateRef(playerOrigin2, str);
            }
            // Applied to the reused or fetched session alike, before the playing check.
            orCreateRef.active = false;
            if (!booleanValue2) {
                ComponentBuilderHelper create = AutoPlayInterceptorFields.create(componentScope);
                AutoPlayInterceptorFields autoPlayInterceptorFields = create.fields;
                autoPlayInterceptorFields.videoId = str;
                // Bit 1 marks videoId and bit 0 playerOrigin as set; the validate and checkArgs
                // calls below read these bits.
                create.propsSetFlags.set(1);
                autoPlayInterceptorFields.playerOrigin = playerOrigin2;
                create.propsSetFlags.set(0);
                create.validatePropsSet();
                create.validateRequired();
                ComponentBuilder4.checkArgs(create.propsSetFlags, create.propNames);
                create.markBuilt();
                return create.fields;
            }
        }
        return null;
    }

    @Override
    public void populateState(ComponentScope componentScope, StateHolder stateHolder) {
        AutoPlayState autoPlayState = (AutoPlayState) stateHolder;
        AdapterHolder adapterHolder = this.playerType;
        PlaybackSurface playbackSurface = this.playerBehaviorAggregator;
        Checks.checkParamNotNull(componentScope, 0);
        Checks.checkParamNotNull(adapterHolder, 2);
        Checks.checkParamNotNull(playbackSurface, 3);
        // Only these two keys are requested; the observed wrapper's current value becomes the
        // stored state.
        autoPlayState.state = adapterHolder.observe(new StateObserver(componentScope), SetFactory.setOf(new AdFlag[]{AdFlag.BLOCKING_VIDEO, AdFlag.PLAYING_VIDEO}))._value;
    }
}
