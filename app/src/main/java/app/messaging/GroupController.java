/*
 * The controller of a group, as GroupControllerHolder and GroupControllerAltHolder keep it to hand on.
 */
package app.messaging;

public class GroupController {
}
