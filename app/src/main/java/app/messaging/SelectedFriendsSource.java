/*
 * Whether selected friends came from an explicit selection or a fallback, logged through getValue
 * as a lowercase string.
 */
package app.messaging;

public enum SelectedFriendsSource implements EnumValueProvider {
    FALLBACK("fallback"),
    SELECTED_FRIENDS("selected_friends");

    public final String mValue;

    SelectedFriendsSource(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
