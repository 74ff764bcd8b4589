/*
 * Supplies a String id through one method, so a lambda can implement it.
 */
package app.messaging;

public interface Identifiable
{
    String getId();
}
