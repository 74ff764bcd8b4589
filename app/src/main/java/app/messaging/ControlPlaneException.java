package app.messaging;

/** A control plane request failed. */
public class ControlPlaneException extends RuntimeException {
}
