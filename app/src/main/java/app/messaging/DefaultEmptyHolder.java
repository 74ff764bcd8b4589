/*
 * One shared IntState built with 0, created once when the interface initializes.
 */
package app.messaging;

public interface DefaultEmptyHolder {
    public static final IntState EMPTY_INSTANCE = new IntState(0);
}
