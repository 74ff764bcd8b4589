/*
 * Chooses and wires an ExpressionProvider by registry type. "EXPRESSION" builds an
 * ExpressionComposer, the string from StringTable11.getString(442) builds a
 * ComposerExpressionProvider, and any other type throws. Both branches fill the same fields from
 * the same shared singletons and caller arguments, and the result is then published in the final
 * composer field after a volatile write.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import redex.$StoreFenceHelper;

public final class MessageComposerHolder {
    public final ExpressionProvider composer;

    public MessageComposerHolder(Context context, FbUserSession session, ComponentRegistry2 componentRegistry, SecretProvider secretProvider, Marker293 marker, ComposerCallback composerCallback, Capabilities capabilities, String type) {
        ExpressionProvider expressionProvider;
        if (type.equals("EXPRESSION")) {
            ExpressionComposer expressionComposer = new ExpressionComposer();
            expressionComposer.mobileConfig = GatekeeperDefaults.instance;
            expressionComposer.featureChecker = GatekeeperStore.instance;
            expressionComposer.tabCount = -1;
            expressionComposer.tracer = TraceSession3.instance;
            expressionComposer.session = session;
            expressionComposer.context = context;
            expressionComposer.capabilities = capabilities;
            expressionComposer.composerCallback = composerCallback;
            // The field names differ from the parameter names: secretProvider becomes
            // composerSession, marker becomes composerState, and componentRegistry becomes
            // flagCache. Keep both branches in step when adding a field.
            expressionComposer.composerSession = secretProvider;
            expressionComposer.composerState = marker;
            expressionComposer.flagCache = componentRegistry;
            expressionProvider = expressionComposer;
        } else if (type.equals(StringTable11.getString(442))) {
            ComposerExpressionProvider composerExpressionProvider = new ComposerExpressionProvider();
            composerExpressionProvider.mobileConfig = GatekeeperDefaults.instance;
            composerExpressionProvider.featureChecker = GatekeeperStore.instance;
            composerExpressionProvider.tabCount = -1;
            composerExpressionProvider.tracer = TraceSession3.instance;
            composerExpressionProvider.session = session;
            composerExpressionProvider.context = context;
            composerExpressionProvider.capabilities = capabilities;
            composerExpressionProvider.composerCallback = composerCallback;
            composerExpressionProvider.composerSession = secretProvider;
            composerExpressionProvider.composerState = marker;
            composerExpressionProvider.flagCache = componentRegistry;
            expressionProvider = composerExpressionProvider;
        } else {
            // An unmatched type throws the exception from invalidRegistryName, so composer is
            // never assigned.
            throw MessagingUtils2.invalidRegistryName(type);
        }
        // Volatile write acts as a store fence before the field is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.composer = expressionProvider;
    }
}
