/*
 * No members are declared, so it acts purely as a type.
 */
package app.messaging;

public interface ClickListener7
{

}
