/*
 * Has no members; it exists as a type to implement.
 */
package app.messaging;

public interface LoadCallback
{

}
