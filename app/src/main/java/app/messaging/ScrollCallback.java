/*
 * Has no members; it serves purely as a type.
 */
package app.messaging;

public interface ScrollCallback
{

}
