/*
 * The action controller an ActionControllerHolder keeps; the holder reads no member of it.
 */
package app.messaging;

public class ActionController {
}
