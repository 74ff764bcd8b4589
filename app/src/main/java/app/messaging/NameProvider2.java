/*
 * Supplies a String name through one method, so a lambda fits.
 */
package app.messaging;

public interface NameProvider2
{
    String getName();
}
