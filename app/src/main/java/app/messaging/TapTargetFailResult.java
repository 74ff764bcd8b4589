/*
 * Empty final subclass of BaseRectList; it inherits all behavior unchanged.
 */
package app.messaging;

public final class TapTargetFailResult extends BaseRectList {
}
