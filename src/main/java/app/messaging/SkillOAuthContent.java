/*
 * Re-renders the skill connection UI by casting its stored fields back to their real types and
 * calling HatchConnectorUi.render. The constructor takes the origin, flow state, title, subtitle,
 * three no-argument callbacks, two one-argument callbacks, a modifier and flag values. invoke
 * rebuilds the call from these on each run.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SkillOAuthContent extends LambdaBase implements Function2 {
    public final int $t;
    /**
     * Several fields are typed Object and cast back in invoke, so the constructor's parameter
     * types are the only check on them.
     */
    public final Object $state;
    public final Object $origin;
    public final String $title;
    public final String $subtitle;
    public final Object $onPrimaryClick;
    public final Object $onSecondaryClick;
    public final Object $onResult;
    public final Object $onError;
    public final Object $onCancel;
    public final Object $modifier;
    public final int $flags;
    public final int $changedFlags;

    /**
     * The third no-argument callback is the cancel action and the two one-argument callbacks are
     * the result and error handlers; render expects them in a different order.
     */
    public SkillOAuthContent(Modifier modifier2, HatchSkillOAuthOrigin hatchSkillOAuthOrigin, ConnectorFlowState connectorFlowState, String str, String str2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, int i, int i2, int t) {
        super(2);
        this.$t = t;
        this.$state = connectorFlowState;
        this.$origin = hatchSkillOAuthOrigin;
        this.$title = str;
        this.$subtitle = str2;
        this.$onPrimaryClick = function0;
        this.$onSecondaryClick = function02;
        this.$onResult = function1;
        this.$onError = function12;
        this.$onCancel = function03;
        this.$modifier = modifier2;
        this.$flags = i;
        this.$changedFlags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // These casts throw ClassCastException if a field holds another type, which the typed
        // constructor prevents.
        ConnectorFlowState state = (ConnectorFlowState) this.$state;
        HatchSkillOAuthOrigin origin = (HatchSkillOAuthOrigin) this.$origin;
        String title = this.$title;
        String subtitle = this.$subtitle;
        Function0 onPrimaryClick = (Function0) this.$onPrimaryClick;
        Function0 onSecondaryClick = (Function0) this.$onSecondaryClick;
        Function1 onResult = (Function1) this.$onResult;
        Function1 onError = (Function1) this.$onError;
        Function0 onCancel = (Function0) this.$onCancel;
        // Only the first flag value goes through changedFlags; changedFlags is passed as stored.
        HatchConnectorUi.render(composer, (Modifier) this.$modifier, origin, state, title, subtitle, onPrimaryClick, onSecondaryClick, onCancel, onResult, onError, ChangeFlags.changedFlags(this.$flags), this.$changedFlags);
        return Unit.INSTANCE;
    }
}
