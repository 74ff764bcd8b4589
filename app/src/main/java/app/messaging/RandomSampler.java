/*
 * Returns true for about 30 percent of calls, because nextInt(100) below 30 covers the values 0 to
 * 29.
 */
package app.messaging;

import java.util.Random;

public abstract class RandomSampler {
   public static final Random random = new Random();

   public static final boolean shouldSample() {
      boolean sampled;
      if (random.nextInt(100) < 30) {
         sampled = true;
      } else {
         sampled = false;
      }

      return sampled;
   }
}
