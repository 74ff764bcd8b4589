/*
 * Declares no members, so implementing it only adds this type.
 */
package app.messaging;

public interface EventListener2
{

}
