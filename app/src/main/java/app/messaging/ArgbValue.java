/*
 * Holds four integer colour channels and blends them linearly toward another value, writing the
 * result into a separate destination; apply is the untyped entry point that casts both arguments.
 */
package app.messaging;

public class ArgbValue implements TripleConsumer
{
   public int alpha;
   public int blue;
   public int green;
   public int red;

   public ArgbValue()
   {
   }

   public void interpolateInto(ArgbValue to, ArgbValue dst, float t)
   {
      // Each channel is start + (target − start)·t, truncated toward zero; e.g. red 100 to 200 at
      // t = 0.25 gives 125.
      dst.red = (int) (((to.red - red) * t) + red);
      dst.green = (int) (((to.green - green) * t) + green);
      dst.blue = (int) (((to.blue - blue) * t) + blue);
      dst.alpha = (int) (((to.alpha - alpha) * t) + alpha);
   }

   @Override
   public void apply(Object to, Object dst, float t)
   {
      ArgbValue toValue = (ArgbValue) to;
      ArgbValue dstValue = (ArgbValue) dst;
      interpolateInto(toValue, dstValue, t);
   }

   public ArgbValue(int unused)
   {
   }
}
