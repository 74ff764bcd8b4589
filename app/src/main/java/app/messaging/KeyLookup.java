/*
 * Looks up an Object by String key through a single method.
 */
package app.messaging;

public interface KeyLookup
{
    Object lookup(String key);
}
