/*
 * The controller of a montage card; MontageCardControllerHolder keeps one.
 */
package app.messaging;

public interface MontageCardController {
}
