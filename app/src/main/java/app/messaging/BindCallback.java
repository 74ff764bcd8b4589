/*
 * Has no members, so implementing it only marks the class with this type.
 */
package app.messaging;

public interface BindCallback
{

}
