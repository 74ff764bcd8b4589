/*
 * Has no members; implementing it only marks the class.
 */
package app.messaging;

public interface ValueListener2
{

}
