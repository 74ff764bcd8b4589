package app.messaging;

import java.util.List;

/**
 * This holds the input data to launch a picker.
 */
public interface SelectionProvider {

  /**
   * Returns the title of the picker.
   */
  String getTitle();

  /**
   * Returns the sub title of the picker.
   */
  String getSubtitle();

  /**
   * Returns a list of available items for selection.
   */
  List getAvailableItems();

  /**
   * Returns a list of items pre-selected.
   */
  List getSelectedItems();
}
