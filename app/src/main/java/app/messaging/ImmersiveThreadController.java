package app.messaging;

/**
 * Controller of the immersive thread view, carried by ImmersiveThreadControllerWrapper.
 */
public interface ImmersiveThreadController {}
