/*
 * Holds four easing names in one shared array: "standard", "accelerate", "decelerate" and
 * "linear".
 */
package app.messaging;

public abstract class AnimationNames {
   public static String[] names = new String[]{"standard", "accelerate", "decelerate", "linear"};
}
