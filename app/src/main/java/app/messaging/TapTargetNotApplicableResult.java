/*
 * Empty final subclass of BaseRectList with no members of its own.
 */
package app.messaging;

public final class TapTargetNotApplicableResult extends BaseRectList {
}
