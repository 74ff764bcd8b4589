/*
 * Timeout action for the get-started button. When run, it passes the plugin spec, the composer
 * context, itself, the stored timeout key and a second key from StringIds to
 * GetStartedHandler.handleTimeout.
 */
package app.messaging;

public final class GetStartedButtonTimeoutRunnable implements Runnable {
   public static final String __redex_internal_original_name = "GetStartedButtonComposerHandlerPluginSpec$handleGetStartedButtonCTAAction$timeout$1";
   public final ComposerContext2 pluginContext;
   public final DelayedRunner pluginSpec;
   public final String timeoutKey;

   public GetStartedButtonTimeoutRunnable(DelayedRunner pluginSpec, ComposerContext2 pluginContext, String timeoutKey) {
      super();
      this.pluginContext = pluginContext;
      this.pluginSpec = pluginSpec;
      this.timeoutKey = timeoutKey;
   }

   @Override
   public void run() {
      ComposerContext2 context = this.pluginContext;
      // All arguments come from fields set once in the constructor, so repeated runs pass
      // identical values, including this same runnable.
      GetStartedHandler.handleTimeout(this.pluginSpec, context, this, this.timeoutKey, StringIds.getTimeoutKey(94));
   }
}
