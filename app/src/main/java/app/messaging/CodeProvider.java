package app.messaging;

/**
 * Supplier of a String, so a no-argument lambda can implement it.
 */
public interface CodeProvider
{
    String getCode();
}
