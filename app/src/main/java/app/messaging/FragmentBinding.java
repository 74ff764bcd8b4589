/*
 * Immutable holder for a Fragment with its navigator, route provider, reporter, tag and name, all
 * fixed at construction.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class FragmentBinding {
   public final ScamReporter observer;
   public final Fragment fragment;
   public final String tag;
   public final StaticHolder navigator;
   public final RouteProvider routeProvider;
   public final String name;

   /**
    * Argument order differs from field order; callers pass the fragment first and the two strings
    * last.
    */
   public FragmentBinding(
      Fragment fragment,
      StaticHolder navigator,
      RouteProvider routeProvider,
      ScamReporter observer,
      String tag,
      String name
   ) {
      this.navigator = navigator;
      this.routeProvider = routeProvider;
      this.fragment = fragment;
      this.tag = tag;
      this.name = name;
      this.observer = observer;
   }
}
