/*
 * Decides whether the cutout sticker flow is offered in a thread; the cutout sticker menu item,
 * the composer plugin and the cutout NUX keep it.
 */
package app.messaging;

public class CutoutEligibility {
}
