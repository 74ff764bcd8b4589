package app.messaging;

/**
 * The state of one parsed Garvoria bundle, made fresh when the bundle's template is found.
 */
public final class GarvoriaState {
}
