/*
 * Size patterns for s640x480, p640x480 or k640x480, and mx640x480, each capturing both numbers.
 */
package app.messaging;

public abstract class SizePatterns {

   public static final LinkFilter spkSizePattern = new LinkFilter("[spk](\\d+)x(\\d+)");
   public static final LinkFilter mxSizePattern = new LinkFilter("mx(\\d+)x(\\d+)");
}
