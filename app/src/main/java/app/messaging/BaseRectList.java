/*
 * Is an abstract base that holds an accessibility check owner, a node holder and a raw list of
 * items.
 */
package app.messaging;

import java.util.List;

public abstract class BaseRectList {
   public AccessibilityCheck owner;
   public AccessibilityNode holder;
   public List items;
}
