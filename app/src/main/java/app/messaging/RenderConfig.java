/*
 * The render settings of a component tree, as FourRefState keeps them beside its marker and
 * screen environment.
 */
package app.messaging;

public class RenderConfig {
}
