package app.messaging;

/**
 * What a click on the thread view's title does; TooltipsFactoryWrapper holds one.
 */
public final class TitleClickInterfaceSpec {
}
