/*
 * Carries a single public boolean flag, which defaults to false until set.
 */
package app.messaging;

public final class BooleanHolder4 {
    public boolean flag;
}
