package app.messaging;

/**
 * The owner of an atomic counter, told when its value changes.
 */
public interface CounterOwner {}
