/*
 * Text sink that accepts plain text or SizeListener3-bound text and exposes a max length that may
 * be null.
 */
package app.messaging;

public interface TextTarget {
   void setText(CharSequence p1);
   void bindText(SizeListener3 p1, CharSequence p2);
   Integer getMaxLength();
}
