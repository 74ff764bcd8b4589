package app.messaging;

/**
 * A titled child that gives its name (TitledNode5).
 */
public interface TitledHolder {
    String getName();
}
