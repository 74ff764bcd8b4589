package app.messaging;

/**
 * The data that a ViewModelBinder2 is given to bind.
 */
public interface ListData {
}
