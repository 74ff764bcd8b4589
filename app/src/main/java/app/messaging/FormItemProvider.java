/*
 * Handles search queries and clearing for a form item it exposes as a FormField2.
 */
package app.messaging;

public interface FormItemProvider {
  void onSearch(String query);

  void onClear();

  FormField2 getFormItem();
}
