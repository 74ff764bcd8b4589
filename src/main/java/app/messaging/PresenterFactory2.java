/*
 * Builds an AudienceSelector by storing the context, session and lifecycle owner and fetching
 * three providers from ServiceLocator8. It then creates seven deferred wrappers through
 * SwitchLambda5, each with the same LazyMode.DEFAULT, the selector itself and a distinct integer.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class PresenterFactory2 {
   public PresenterFactory2() {
   }

   public static AudienceSelector createPresenter(Context context, LifecycleOwner owner, FbUserSession session) {
      AudienceSelector selector = new AudienceSelector();
      selector.context = context;
      selector.session = session;
      selector.owner = owner;
      selector.primaryProvider = ServiceLocator8.get(231542);
      Integer mode = LazyMode.DEFAULT;
      // Each wrapper receives the selector itself. The integers are not assigned in field order:
      // tertiary gets 140 and quaternary gets 139.
      selector.primaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 137);
      selector.secondaryProvider = ServiceLocator8.get(231543);
      selector.secondaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 138);
      selector.tertiaryProvider = ServiceLocator8.get(231544);
      selector.tertiaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 140);
      selector.quaternaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 139);
      selector.quinaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 141);
      selector.senaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 142);
      selector.septenaryDeferred = SwitchLambda5.createDeferredWrapper(mode, selector, 143);
      // publishes the fields set above
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return selector;
   }

   public PresenterFactory2(int unused) {
   }
}
