/*
 * Search entry points, including search from a new message, logged as uppercase strings identical
 * to the constant names.
 */
package app.messaging;

public enum SearchEntryPoint implements EnumValueProvider {
    SEARCH("SEARCH"),
    NEW_MESSAGE("NEW_MESSAGE"),
    NEW_MESSAGE_SEARCH("NEW_MESSAGE_SEARCH");
    
    public final String mValue;

    SearchEntryPoint(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
