/*
 * Forwards each rendering property to a component builder when one is set. With a null delegate,
 * every setter does nothing and getPaint returns null, so the results match NullRenderer. One
 * difference remains: setListener, setWidth and setColor still check their non-primitive argument
 * before looking at the delegate.
 */
package app.messaging;

public final class DelegatingRenderer implements Renderer3 {
   /**
    * May be null; every method reads it at call time, so replacing it redirects later calls.
    */
   public ComponentBuilder4 delegate;


   @Override
   public void setListener(Alignment3 alignment) {
      // The argument is checked even when no delegate is set.
      Preconditions2.checkNotNull(alignment);
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         // setListener forwards the value as the builder's alignment.
         builder.alignment(alignment);
      }

   }

   @Override
   public ComponentBuilder4 getPaint(PhotoContext photoContext) {
      ComponentBuilder4 builder = this.delegate;
      // Returns the delegate itself, possibly null; photoContext is not read.
      return builder;
   }

   @Override
   public void setAlpha(float alpha) {
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         builder.alpha(alpha);
      }

   }

   @Override
   public int getFlags(PhotoContext photoContext) {
      // Always 0, whatever the delegate or context.
      return 0;
   }

   @Override
   public void setWidth(BorderPosition position, float width) {
      Preconditions2.checkNotNull(position);
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         builder.borderWidth(position, width);
      }

   }

   @Override
   public void setColor(BorderPosition position, int color) {
      Preconditions2.checkNotNull(position);
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         builder.borderColor(position, color);
      }

   }

   @Override
   public void setScale(float scale) {
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         builder.scale(scale);
      }

   }

   @Override
   public void setRotation(float rotation) {
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         builder.rotation(rotation);
      }

   }

   @Override
   public void setContent(Object content) {
      ComponentBuilder4 builder = this.delegate;
      if(builder != null) {
         builder.content(content);
      }

   }
}
