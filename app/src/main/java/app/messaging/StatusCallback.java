/*
 * No members at all; it exists only as a type.
 */
package app.messaging;

public interface StatusCallback
{

}
