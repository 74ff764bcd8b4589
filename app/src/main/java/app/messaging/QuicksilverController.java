/*
 * Controller that QuicksilverControllerHolder keeps; its callers use no members of it.
 */
package app.messaging;

public class QuicksilverController {
}
