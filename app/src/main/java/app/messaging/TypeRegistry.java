/*
 * Two lookup maps, an IdentityHashMap that compares keys by reference and a HashMap that uses
 * equals, alongside five collaborator objects.
 */
package app.messaging;

import java.util.HashMap;
import java.util.IdentityHashMap;

public final class TypeRegistry extends java.lang.Object {
    public IdentityHashMap byInstance;
    public HashMap byName;
    public ListModel validator;
    public ListItemState3 writer;
    public TypeResolver resolver;
    public TypeReader reader;
    public FunHolder converter;
}
