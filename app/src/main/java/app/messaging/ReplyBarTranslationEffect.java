/*
 * The effect that moves the reply bar while a transition runs; animating tells whether it is moving,
 * and the transition's end runnable clears it.
 */
package app.messaging;

public class ReplyBarTranslationEffect {
    public boolean animating;
}
