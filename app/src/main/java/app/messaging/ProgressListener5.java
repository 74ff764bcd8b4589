/*
 * No members are declared, so it acts only as a type.
 */
package app.messaging;

public interface ProgressListener5
{

}
