/*
 * Wraps TextHolder13, so callers reach the string through getTextWrapper and then getText.
 */
package app.messaging;

public interface TextWrapper3 extends GraphQlNodeMarker {
   TextHolder13 getTextWrapper();
}
