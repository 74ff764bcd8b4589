/*
 * Keeps a fixed reference to one CoplayContainerConstraintView, supplied by the caller and never
 * reassigned after construction.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.coplay.views.CoplayContainerConstraintView;

public final class CoplayContainerViewHolder {
  public final CoplayContainerConstraintView view;
  public CoplayContainerViewHolder(CoplayContainerConstraintView view) {
    this.view = view;
  }
}
