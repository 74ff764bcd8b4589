/*
 * Adds no members to ScreenControl; it only gives implementations a separate type.
 */
package app.messaging;

public interface ExtendedScreenControl extends ScreenControl
{

}
