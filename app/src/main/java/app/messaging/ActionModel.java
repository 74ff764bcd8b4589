/*
 * Bundles a label, optional action text, a RowCallbackTarget and an Integer count into one mutable
 * object, which create fills in from its arguments.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ActionModel {
   public String label;
   public String actionText;
   public RowCallbackTarget action;
   public Integer count;

   public static final ActionModel create(RowCallbackTarget target, Integer itemCount, String labelText, String text) {
      // Only the label goes through Preconditions2.requireNonNull; target, count and text are
      // stored as given.
      Preconditions2.requireNonNull(labelText);
      ActionModel model = new ActionModel();
      model.label = labelText;
      model.actionText = text;
      model.action = target;
      model.count = itemCount;
      // This volatile write orders the field stores above before the model is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }
}
