package app.messaging;

/**
 * The params that AuthController.apply takes in.
 */
public interface ApplyParams {
}
