/*
 * Assembles a credential store accessor for a session from three parts: a webview credential store
 * given a boolean read from config, a call state tied to the session, and a dispatcher.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.mfa.credentialstoreaccessor.MfaSameAppCredentialStoreAccessor;

import redex.$StoreFenceHelper;

public abstract class CredentialStoreFactory {
   public static final MfaSameAppCredentialStoreAccessor createCredentialAccessor(TitleProvider provider) {
      // provider must be the session type; any other TitleProvider throws ClassCastException here.
      FbUserSession session = (FbUserSession)provider;
      // getBoolean falls back to false when config holds no value for that key.
      boolean enabled = ((MobileConfigUnsafeContext)MobileConfigProvider.getUnsafeContext()).getBoolean(36320764601712853L, false);
      GarvoriaWebviewCredentialStore store = new GarvoriaWebviewCredentialStore(session, enabled);
      CallState3 callState = new CallState3();
      callState.state = SessionScopedProvider.get(session, 131609);
      callState.response = session;
      callState.body = AppKind.FACEBOOK;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      LambdaDispatcher9 dispatcher = new LambdaDispatcher9(147);
      // Each call builds new objects, and nothing is cached between calls.
      MfaSameAppCredentialStoreAccessor accessor = new MfaSameAppCredentialStoreAccessor();
      accessor.store = store;
      accessor.callState = callState;
      accessor.dispatcher = dispatcher;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return accessor;
   }
}
