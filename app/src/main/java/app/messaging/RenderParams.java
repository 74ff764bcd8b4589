package app.messaging;

/**
 * The parameters that a component or a media effect is rendered with.
 */
public class RenderParams {
}
