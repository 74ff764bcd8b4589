package app.messaging;

/**
 * Single int getter, so it can be supplied as a lambda.
 */
public interface CountProvider {
    int getCount();
}
