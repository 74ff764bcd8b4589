package app.messaging;

/**
 * The voice card's route table, made by the service factory; its holder keeps it as routes.
 */
public final class RouteTable {
}
