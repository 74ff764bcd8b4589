/*
 * Immutable holder binding a View to an onboarding callback, a presenter, a listener and a tag.
 */
package app.messaging;

import android.view.View;

public final class ViewBinding3 {
   public final OnboardingCallback binder;
   public final String tag;
   public final ViewPresenter presenter;
   public final View view;
   public final ViewListener listener;

   /**
    * Each argument is stored as given, in a different order from the parameters, and none is
    * null-checked.
    */
   public ViewBinding3(
      View view, OnboardingCallback binder, ViewPresenter presenter, ViewListener listener, String tag
   ) {
      this.binder = binder;
      this.tag = tag;
      this.presenter = presenter;
      this.view = view;
      this.listener = listener;
   }
}
