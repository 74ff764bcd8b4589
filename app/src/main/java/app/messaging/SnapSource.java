package app.messaging;

/**
 * The source a snap comes from (see SnapBuilder and UserSessionHolderE2).
 */
public interface SnapSource {
}
