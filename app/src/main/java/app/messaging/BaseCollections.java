/*
 * Is an abstract base that gives subclasses a holder, a value and two raw collections; the class
 * has no methods.
 */
package app.messaging;

import java.util.Collection;

public abstract class BaseCollections {
   public BaseHolder holder;
   public Object value;
   public Collection items;
   public Collection extras;
}
