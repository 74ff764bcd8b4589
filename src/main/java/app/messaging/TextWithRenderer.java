/*
 * Rendering is delegated entirely to Renderers.create with this component and id 47, and the
 * context is not read.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public final class TextWithRenderer extends BaseComponent {
   public Function3 contentRenderer;
   public CharSequence text;

   @Override
   public Component render(ComponentContext context) {
      return Renderers.create(this, 47);
   }
}
