/*
 * The controller of the wellbeing (block and restrict) flows, as WellbeingControllerHolder keeps
 * it; its callers use no member of it yet.
 */
package app.messaging;

public interface WellbeingController {
}
