/*
 * Supplies an int count through one method, so a lambda can implement it.
 */
package app.messaging;

public interface CountProvider5
{
    int getCount();
}
