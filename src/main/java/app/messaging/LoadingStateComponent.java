/*
 * Reads a configured progress style string and turns it into a ProgressStyle. It then dispatches a
 * lambda built from a controller provider, a callback holder and that style. render returns null,
 * so its whole effect is this dispatch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;

public final class LoadingStateComponent extends BaseComponent {
   public FbUserSession session;

   @Override
   public Component render(RenderContext ca) {
      CachedResult loadingStateEvent = ContextUtil.getCachedResult(ca, 0);
      ServiceLocator7 controllerProvider = ProviderFactory.getProvider(230725);
      // The long is the parameter key given to ParamReader. The result goes through
      // MiscHelpers.toEnumName before valueOf, so it must match a constant name in that converted
      // form.
      String loadingState = ParamReader.getStringParam(loadingStateEvent, 72902160702308366L);
      ProgressStyle progressStyle;
      try {
         progressStyle = ProgressStyle.valueOf(MiscHelpers.toEnumName(loadingState));
      } catch (IllegalArgumentException e) {
         // unknown configured style falls back to the spinner
         progressStyle = ProgressStyle.SPIN;
      }

      ca.enterBlock(1801005927, 0);
      AnimationHandle value;
      try {
         value = ViewHelpers.createCallbackHolder(ca, new LongDefaults(48));
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(1801005928, 0);
      try {
         // The key array holds only Unit.INSTANCE, a constant, so the dispatch key does not change
         // with progressStyle or value.
         Object[] keys = new Object[]{Unit.INSTANCE};
         EventDispatcher.dispatch(ca, SwitchedLambda.newInstance(controllerProvider, value, progressStyle, 5), keys);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.exitBlock();
      return null;
   }
}
