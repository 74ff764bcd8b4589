/*
 * A stateless singleton that returns a new AppCompat SearchView for the non-null context, built
 * with a null attribute set.
 */
package app.messaging;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFactory implements ComponentFactory7 {
   public static final SearchViewFactory INSTANCE = new SearchViewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      return new SearchView(context, null);
   }
}
