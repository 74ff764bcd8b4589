/*
 * A view that GraphTreeBuilder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FieldBuilder {
    ElementNode getResult();

    void merge(FieldBuilder builder);

    void setBuilder(FieldBuilder builder, String name);

    void setAliasedBuilder(FieldBuilder builder, String name, String paramName);

    void setBuilderList(String name, Iterable iterable);

    void setAliasedBuilderList(Iterable builders, String name, String paramName);

    void setEnum(Enum value, String name);

    void setAliasedEnum(Enum value, String name, String paramName);

    void setValue(String name, Object obj);

    void setAliasedValue(Object obj, String name, String paramName);

    void setTypeName(String str);
}
