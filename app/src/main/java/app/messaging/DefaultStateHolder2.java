/*
 * A stateless StateHolderBase subtype with one shared INSTANCE; the int constructor ignores its
 * argument and is used only to build that instance.
 */
package app.messaging;

public final class DefaultStateHolder2 extends StateHolderBase {
    public static final DefaultStateHolder2 INSTANCE = new DefaultStateHolder2(0);

    public DefaultStateHolder2() {
    }

    public DefaultStateHolder2(int i) {
    }
}
