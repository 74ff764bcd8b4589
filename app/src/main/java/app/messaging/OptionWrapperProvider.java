/*
 * Outer link that exposes one OptionProvider and, through it, the option node.
 */
package app.messaging;

public interface OptionWrapperProvider extends GraphQlNodeMarker {
    OptionProvider getOptionProvider();
}
