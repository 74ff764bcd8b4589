/*
 * Groups a class object with a collection and a list of values, as fields only.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;

public final class TypedValues {
    public Class type;
    public Collection values;
    public List list;
}
