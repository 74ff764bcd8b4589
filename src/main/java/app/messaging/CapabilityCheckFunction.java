/*
 * Implements a one-argument function whose behavior depends on $clazz. When $clazz is nonzero, it
 * receives a Capabilities value and answers a boolean: true when a session-scoped flag is off and
 * an evaluator accepts the feature's text message under those capabilities, and $default in every
 * other case. When $clazz is zero, it passes $default to the Function1 held in $calledCallBack and
 * returns Unit.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CapabilityCheckFunction extends LambdaBase implements Function1 {
    public final int $clazz;
    public final Object $calledCallBack;
    public final boolean $default;

    @NeverInline
    public CapabilityCheckFunction(int clazz, Object calledCallBack, boolean defaultValue) {
        super(1);
        this.$clazz = clazz;
        this.$calledCallBack = calledCallBack;
        this.$default = defaultValue;
    }

    @Override
    public Object invoke(Object value) {
        if (this.$clazz != 0) {
            Capabilities capabilities = (Capabilities) value;
            Preconditions2.checkNotNull(capabilities);
            AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.$calledCallBack;
            FbUserSession session = ((MessengerPhotoState) feature.state).sessionProvider.getUserSession();
            // The evaluator is consulted only while the flag read from the session-scoped service
            // unboxes to false. A true flag skips straight to $default.
            if (!CollectionUtils2.unboxBoolean(((PushQuickPromotion) ServiceLocator.get(session, 82557)).flagValue.getValue())) {
                Object evaluator;
                try {
                    evaluator = ServiceLocator3.get(81972);
                } catch (Throwable throwable) {
                    throw throwable;
                }
                // A false evaluation falls through to $default, so $default decides the result
                // whenever the capability check does not pass.
                if (((CapabilityEvaluator) evaluator).evaluate(session, feature.messageSource.getTextMessage(), capabilities)) {
                    return true;
                }
            }
            return this.$default;
        }
        Function1 function = (Function1) this.$calledCallBack;
        MiscUtils.invokeWithBoolean(this.$default, function);
        return Unit.INSTANCE;
    }
}
