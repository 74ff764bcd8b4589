/*
 * Builds the compare-keys component and sets it on the fragment's Litho view once the key data has
 * loaded. The run needs a context, a view and a session. It fills the component with the color
 * scheme, the view data list, the key map, the session and a listener bound to the fragment, then
 * hands the component to the view.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class CompareKeysSetUpViewRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CompareKeysFragment$setUpViewData$1$callback$1$onSuccess$2";
   public final ThreadUtilHolder fragment;
   public final List viewDataList;
   public final Map keyMap;

   public CompareKeysSetUpViewRunnable(ThreadUtilHolder fragment, List viewDataList, Map keyMap) {
      super();
      this.fragment = fragment;
      this.viewDataList = viewDataList;
      this.keyMap = keyMap;
   }

   @Override
   public final void run() {
      ThreadUtilHolder holder = this.fragment;
      List dataList = this.viewDataList;
      Map keys = this.keyMap;
      // A null context ends the run quietly, as does a null view just below; nothing is rendered
      // in either case.
      if (holder.getContext() != null) {
         MigColorScheme scheme = RuntimeHelpers.getColorScheme();
         LithoView view = holder.lithoView;
         if (view != null) {
            FbUserSession session = holder.userSession;
            // A missing session is not skipped the way a missing view is: it throws, so this must
            // run only after the fragment's session is set.
            if (session == null) {
               CoroutineUtils.throwMissingSession();
               throw ExceptionFactory.createAndThrow();
            }

            CompareKeysListener listener = new CompareKeysListener(holder);
            Checks.checkExpressionNotNull(scheme);
            CompareKeysComponent component = new CompareKeysComponent();
            component.colorScheme = scheme;
            component.viewDataList = dataList;
            component.keyMap = keys;
            component.userSession = session;
            component.listener = listener;
            // Every component field is assigned before the component is handed to the view.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            view.A14(component);
         }
      }

   }
}
