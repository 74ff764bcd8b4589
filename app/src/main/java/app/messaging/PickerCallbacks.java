/*
 * Picker callbacks for adding one item or all items through a MessageHandler, plus string filter,
 * search and select.
 */
package app.messaging;

public interface PickerCallbacks {
   void onAdd(MessageHandler p1);
   void onAddAll(MessageHandler p1);
   void onFilter(String p1);
   void onSearch(String p1);
   void onSelect(String p1);
}
