package app.messaging;

/**
 * java.util.function has no float supplier, but a lambda returning a float fits this.
 */
public interface FloatProvider2
{
    float get();
}
