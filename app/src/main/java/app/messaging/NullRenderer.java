/*
 * Renderer whose every setter does nothing; getPaint always returns null and getFlags always
 * returns 0. Unlike DelegatingRenderer, it checks no arguments.
 */
package app.messaging;

public final class NullRenderer implements Renderer3 {
   public static final NullRenderer INSTANCE = new NullRenderer();

   public NullRenderer() {}

   @Override
   public void setListener(Alignment3 alignment) {}

   @Override
   public ComponentBuilder4 getPaint(PhotoContext photoContext) {
      return null;
   }

   @Override
   public void setAlpha(float alpha) {}

   @Override
   public int getFlags(PhotoContext photoContext) {
      return 0;
   }

   @Override
   public void setWidth(BorderPosition position, float width) {}

   @Override
   public void setColor(BorderPosition position, int color) {}

   @Override
   public void setScale(float scale) {}

   @Override
   public void setRotation(float rotation) {}

   @Override
   public void setContent(Object content) {}

   /**
    * Takes an int that the body ignores; it behaves the same as the no-argument constructor.
    */
   public NullRenderer(int unused) {}
}
