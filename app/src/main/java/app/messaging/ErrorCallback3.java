package app.messaging;

/**
 * Empty interface, so a class, not a lambda, must implement it.
 */
public interface ErrorCallback3
{

}
