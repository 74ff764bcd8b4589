/*
 * Declares only DEFAULT_STYLE, bound to StyleSpec.instance.
 */
package app.messaging;

public interface DefaultStyleHolder2 {
    public static final StyleSpec DEFAULT_STYLE = StyleSpec.instance;
}
