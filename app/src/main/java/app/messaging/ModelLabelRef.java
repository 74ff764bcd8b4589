package app.messaging;

/**
 * The model that a ModelLabel attaches its text to.
 */
public interface ModelLabelRef {}
