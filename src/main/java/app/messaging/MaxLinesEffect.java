/*
 * Sets a fixed maximum line count on the mounted TextView. The previous maximum is saved first and
 * passed, with the view, to ThunkTask.create.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

public final class MaxLinesEffect implements ViewAction {
   public final int maxLines;

   public MaxLinesEffect(int maxLines) {
      this.maxLines = maxLines;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      View targetView = (View)stateProvider;
      Preconditions2.requireValidState(context);
       Preconditions2.requireNonNull(targetView);
       // The content is cast first to View and then to TextView, so a view that is not a TextView
       // throws ClassCastException here.
       TextView view = (TextView)targetView;
      // This is read before setMaxLines, so the saved count is the old one.
      int maxLines = view.getMaxLines();
      view.setMaxLines(this.maxLines);
      return new MountResult(ThunkTask.create(view, maxLines, 35));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
