/*
 * Matches two wrappers by first matching their wrapped checks and then comparing the drawable,
 * colour, gravity and padding fields of both.
 */
package app.messaging;

public abstract class EquatableWrapper implements MatchCheck
{
   public MatchCheck wrapped;

   @Override
   public final boolean isMatching(MatchCheck object)
   {
      if (object instanceof EquatableWrapper)
      {
         EquatableWrapper other = (EquatableWrapper) object;
         if (wrapped.isMatching(other.wrapped))
         {
            // The receiver must itself be a DrawableWithModel, because this cast throws
            // ClassCastException once the wrapped checks match.
            DrawableWithModel<?> self = (DrawableWithModel<?>) this;
            // The other object must be exactly DrawableWithModel, not a subclass. The drawable is
            // compared by reference and the remaining fields with ==.
            if (other.getClass().equals(DrawableWithModel.class))
            {
               DrawableWithModel<?> otherModel = (DrawableWithModel<?>) other;
               return self.drawable == otherModel.drawable
                  && self.color == otherModel.color
                  && self.gravity == otherModel.gravity
                  && self.verticalPadding == otherModel.verticalPadding
                  && self.horizontalPadding == otherModel.horizontalPadding;
            }
         }
      }
      // A non-wrapper, mismatched wrapped checks or another class all end here.
      return false;
   }
}
