/*
 * A view that NetworkSubtypeMapper, ConnectionTypeMapper implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

public interface IntToEnumMapper {
    MappedEnum fromId(int tag);
}
