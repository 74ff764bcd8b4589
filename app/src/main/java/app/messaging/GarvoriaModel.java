package app.messaging;

/**
 * The model a Garvoria screen renders: held by the views, sections and actions that show it.
 */
public class GarvoriaModel {
}
