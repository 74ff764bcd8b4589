/*
 * Declares no members, so it is only a type to implement.
 */
package app.messaging;

public interface StateListener2
{

}
