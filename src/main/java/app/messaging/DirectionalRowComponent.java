/*
 * Renders one caption inside a box whose margins depend on direction. The reversed flag decides
 * whether the negative offset goes on the start or the end margin, and it also sets the sign given
 * to the animated alpha modifier. An experiment gate chooses between two caption strings.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class DirectionalRowComponent extends BaseComponent {
   public FbUserSession session;
   public boolean reversed;

   @Override
   public Component2 render(ComponentContext3 c) {
      ExperimentConfig config = ProviderFactory.get(c, 0);
      BaseStyle empty = ComponentBox.EMPTY;
      ComponentBox base = BoxBuilder.withStyle(empty);
      long width = Clock4.now();
      boolean reversed = this.reversed;
      Dimension2 start = null;
      Dimension2 end;
      // When reversed, the -4 dp offset goes on the end margin and start stays null. Otherwise
      // start gets the offset and end is null.
      if (reversed) {
         end = Component2.dp(-4.0F);
      } else {
         end = null;
         start = Component2.dp(-4.0F);
      }

      ComponentBox box = BoxBuilder.withMargins(base, start, Dimension2.ofPixels(width), end);
      ArrayList children = CollectionFactory.newArrayList();
      // The direction is -1 when reversed and 1 otherwise. This value is passed into AnimatedAlpha
      // for the caption box.
      Float direction = reversed ? -1.0F : 1.0F;
      ComponentBox captionBox = Component2.percentWidth(BoxModifiers.load(new AnimatedAlpha(direction), empty), Clock4.getDuration());
      children.add(
         CaptionComponent2.create(
            StringResolver.resolve(c, ExecutorQueues.isGateOn(config, 72340658152675726L) ? 2132476715 : 2132476711), captionBox
         )
      );
      return new ComponentResult(box, null, null, null, null, null, null, null, children, false);
   }

   public DirectionalRowComponent() {
      super(0);
   }
}
