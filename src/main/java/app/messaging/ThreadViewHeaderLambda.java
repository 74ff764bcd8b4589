/*
 * Five-argument callback with two behaviours chosen by kind. Kind 0 builds a thread view header
 * model from the captured config, its arguments and several defaults. Any other kind forwards a
 * non-negative index to the header state's item-click function.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.content.res.ColorStateList;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadViewHeaderLambda extends LambdaBase implements Function5 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThreadViewHeaderLambda(Object obj, Object obj2, int i) {
        super(5);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        if (this.kind != 0) {
            ParameterChecks.checkArguments(obj, obj2);
            DrawableFactory.checkIntArgument(obj3);
            int unboxInt = ParameterChecks.unboxIntAndCheck(obj4, obj5);
            ThreadViewHeaderState threadViewHeaderState = (ThreadViewHeaderState) this.second;
            // Negative indices are dropped, so no click is reported for them.
            if (unboxInt >= 0) {
                ViewHelpers.invokeFunction(threadViewHeaderState.onItemClick, unboxInt);
            }
            return Unit.INSTANCE;
        }
        LayoutScope layoutScope = (LayoutScope) obj;
        AnimatedAlpha animatedAlpha = (AnimatedAlpha) obj2;
        AnimatedAlpha animatedAlpha2 = (AnimatedAlpha) obj3;
        Function0 function0 = (Function0) obj4;
        int resolved = SpacingWrapperKt.resolveInt(obj5, layoutScope);
        ThreadViewHeaderConfig threadViewHeaderConfig = (ThreadViewHeaderConfig) this.second;
        FbUserSession fbUserSession = threadViewHeaderConfig.session;
        ColorResolver colorResolver = threadViewHeaderConfig.colorResolver;
        VisibilitySource visibilitySource = threadViewHeaderConfig.visibilitySource;
        // A missing visibility source counts as visible.
        boolean isVisible = visibilitySource != null ? visibilitySource.isVisible() : true;
        int titleRes = threadViewHeaderConfig.titleRes;
        // A title resource of 0 means unset and is replaced by a default resource id.
        if (titleRes == 0) {
            titleRes = 2132023418;
        }
        String title = threadViewHeaderConfig.title;
        ColorStateList backgroundTint = threadViewHeaderConfig.backgroundTint;
        ColorStateList iconTint = threadViewHeaderConfig.iconTint;
        SuspendFunction2 onAction = threadViewHeaderConfig.onAction;
        boolean compact = threadViewHeaderConfig.compact;
        float height;
        // Height is 40 for compact or dense headers and 48 otherwise. Compact takes precedence, so
        // a compact header is 40 even if dense is false.
        if (!compact) {
            height = threadViewHeaderConfig.dense ? 40.0f : 48.0f;
        } else {
            height = 40.0f;
        }
        Boolean absent = false;
        // The captured first value is wrapped with tag 123 before being handed to the header.
        IndexedLambda indexedLambda = IndexedLambda.create(this.first, 123);
        return new ThreadViewHeader(backgroundTint, iconTint, fbUserSession, animatedAlpha, animatedAlpha2, layoutScope, colorResolver, visibilitySource, absent, title, function0, indexedLambda, onAction, height, titleRes, resolved, 768, isVisible, false, compact);
    }
}
