package app.messaging;

/**
 * Where loading a paged list stands: not started (IDLE), in flight (LOADING), or ended with the
 * results (SUCCESS) or with an error (ERROR).
 */
public enum LoadStatus {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR
}
