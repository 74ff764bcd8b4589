package app.messaging;

/**
 * The root node of a Garvoria template's layout, which the parsed bundle keeps.
 */
public final class GarvoriaLayoutNode {
}
