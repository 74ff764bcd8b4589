/*
 * Defers showing an AI bot NUX until this Kotlin no-argument function is invoked. The constructor
 * captures the fragment manager, session, thread, flow and continue callback. invoke then gets a
 * NuxTextHelper through ServiceLocator7 from the held aiBotNuxUtils and passes it those values,
 * plus the flow's entry point, through showNux.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiBotNuxAction extends LambdaBase implements Function0 {
    public final boolean useAir131NuxFallback;
    public final FbUserSession fbUserSession;
    public final FragmentManager fragmentManager;
    public final Function0 onContinueCallback;
    public final ServiceLocator7 aiBotNuxUtils;
    public final ThreadKey threadKey;
    public final boolean isTee;
    public final NuxFlow flow;
    public final Integer qplInstanceKey;

    public AiBotNuxAction(final FragmentManager fragmentManager, final FbUserSession fbUserSession, final ServiceLocator7 aiBotNuxUtils, final ThreadKey threadKey, final NuxFlow flow, final Integer qplInstanceKey, final Function0 onContinueCallback) {
        super(0);
        // Fixed to true here, so the showNux branch in invoke runs for every instance this
        // constructor builds.
        this.useAir131NuxFallback = true;
        this.fbUserSession = fbUserSession;
        this.fragmentManager = fragmentManager;
        this.onContinueCallback = onContinueCallback;
        this.threadKey = threadKey;
        // Fixed to false and passed unchanged as the last showNux argument.
        this.isTee = false;
        this.flow = flow;
        this.qplInstanceKey = qplInstanceKey;
        this.aiBotNuxUtils = aiBotNuxUtils;
    }

    @Override
    public Object invoke() {
        if (this.useAir131NuxFallback) {
            ((NuxTextHelper)ServiceLocator7.getService(this.aiBotNuxUtils)).showNux(this.fragmentManager, this.flow.entryPoint, this.fbUserSession, this.threadKey, this.onContinueCallback, this.isTee);
        }
        return Unit.INSTANCE;
    }
}
