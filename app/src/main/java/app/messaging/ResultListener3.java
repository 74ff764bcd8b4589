/*
 * Declares nothing, so implementing it only adds this type.
 */
package app.messaging;

public interface ResultListener3
{

}
