/*
 * Stateless BaseState subtype with one shared INSTANCE; neither constructor stores anything.
 */
package app.messaging;

public final class DefaultInstance2 extends BaseState {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2(0);

    public DefaultInstance2() {}

    public DefaultInstance2(int i) {}
}
