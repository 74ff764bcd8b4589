/*
 * Creates a generation client from the session's MaisaClientFactory.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public abstract class MaisaGenerationFetcher {
   @NeverInline
   public static final ThreadSummary3 fetchMaisaGeneration(FbUserSession userSession, ThreadKey threadKey) {
      // The enabled flag is computed for this session and thread and passed to the factory.
      boolean enabled = BooleanUtils2.isEnabledFor(userSession, threadKey);
      MaisaClientFactory clientFactory = (MaisaClientFactory)ServiceLocator4.get(userSession, 82210);
      // The client name is "maisa_client_generating_" joined with the thread key, so each thread
      // gets its own name.
      return clientFactory.create(StringFormatter3.concatStringObject("maisa_client_generating_", threadKey), enabled);
   }
}
