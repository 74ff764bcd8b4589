/*
 * Delivers an int action code paired with the ItemActionTarget it applies to.
 */
package app.messaging;

/** Action callback receiving a target object and an int. */
public interface ItemActionListener2 {
  void onItemAction(ItemActionTarget target, int action);
}
