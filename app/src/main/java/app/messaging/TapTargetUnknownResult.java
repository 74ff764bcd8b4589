/*
 * Empty final subclass of BaseRectList, adding no fields or methods.
 */
package app.messaging;

public final class TapTargetUnknownResult extends BaseRectList {
}
