/*
 * Two sets of two strings each, built by SetFactory2.setOfTwo; both hold the same first string and
 * differ only in their second.
 */
package app.messaging;

public abstract class ExploreSurfaceIds {

   public static final java.util.Set<String> exploreSurfaceGarvoriaIds =
      SetFactory2.setOfTwo(
         "com.garvoria.www.meta.explore.main",
         "explore_surface"
      );

   public static final java.util.Set<String> exploreFragmentNames =
      SetFactory2.setOfTwo(
         "com.garvoria.www.meta.explore.main",
         "ExploreSurfaceContentFragment"
      );
}
