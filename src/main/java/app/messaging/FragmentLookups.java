/*
 * Searches depth-first for the first fragment that is Dismissable, added and not hidden, in the
 * order FragmentIterable yields. A visible fragment that is not Dismissable has its child manager
 * searched before later siblings. Hidden or unadded fragments are skipped with their children, and
 * null means none was found.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentManager;

public abstract class FragmentLookups {
   public static final Dismissable findVisibleFragment(FragmentManager manager) {
      List fragments = BooleanUtils2.fragmentsOf(manager);
      Iterable iterable = new FragmentIterable(fragments);
      Iterator iterator = iterable.iterator();

      while (iterator.hasNext()) {
         Fragment fragment = (Fragment) iterator.next();
         if (fragment instanceof Dismissable && fragment.isAdded() && !fragment.isHidden()) {
            return (Dismissable) fragment;
         }

         if (fragment.isAdded() && !fragment.isHidden()) {
            Dismissable child = findVisibleFragment(DrawableFactory.childManagerOf(fragment));
            if (child != null) {
               return child;
            }
         }
      }

      return null;
   }
}
