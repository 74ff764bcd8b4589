package app.messaging;

import java.util.List;

/**
 * Callback interface for when items are selected.
 */
public interface SelectionCallback7 {

  /** Triggers when one or multiple items are selected. */
  void onItemsSelected(List heroBenefitSpec);

  /** Triggers when the selection is closed without any selection. */
  void onCancel();
}
