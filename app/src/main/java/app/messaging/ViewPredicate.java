/*
 * Tests an Android View and answers true or false; unlike java.util.function.Predicate, it is not
 * generic.
 */
package app.messaging;

import android.view.View;

/** Boolean predicate specialized for views. */
public interface ViewPredicate {
  boolean test(View view);
}
