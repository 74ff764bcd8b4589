/*
 * Launches the Activity described by a contextual message entity's intent data, using the caller's
 * function to turn that string into an Intent. When the entity or its intent data is missing or
 * empty, a fixed integer action is dispatched on the context's injected service instead.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.xapp.messaging.feature.contextualmessage.model.ContextualMessageEntity;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public abstract class ContextualMessageLauncher {
    @NeverInline
    public static final void launchContextualIntent(Context context, ContextualMessageEntity contextualMessageEntity, Function1 function1) {
        if (contextualMessageEntity != null) {
            String str = contextualMessageEntity.intentData;
            if (str != null && str.length() != 0) {
                // The caller's function must return an Intent, because the cast fails on any other
                // type.
                Intent intent = (Intent) function1.invoke(str);
                Utils.getDefaultCache().launchActivity(context, intent);
                return;
            }
        }
        UiFactory.dispatchIntAction(MessagingHelpers.getInjectedService(context), 2132021583);
    }
}
