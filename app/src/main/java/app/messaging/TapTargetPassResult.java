/*
 * Empty final subclass of BaseRectList; all behavior is inherited.
 */
package app.messaging;

public final class TapTargetPassResult extends BaseRectList {
}
