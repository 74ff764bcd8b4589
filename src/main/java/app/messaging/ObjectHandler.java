package app.messaging;

/**
 * Accepts one BaseItem and returns nothing, so it fits a lambda.
 */
public interface ObjectHandler {
    void handle(BaseItem base);
}
