/*
 * A view that ChatHeadForegroundActivity implements. It holds only the methods that the
 * implementer marks @Override.
 */
package shared;

public interface PropertyBag {
    Object getProperty(Object obj);

    void setProperty(Object obj, Object obj2);
}
