/*
 * A value holder pairing a title string with a list of apps, where equality, hashing and the
 * printed form all draw on both fields.
 */
package app.messaging;

import java.util.List;

public final class AccountLinkingBottomsheet {
    public String title;
    public List apps;

    @Override public String toString() {
        return ToStringHelper.appendLast(apps, ", apps=", CollectionFactory.builderWithString("AccountLinkingBottomsheet(title=", title));
    }
    /**
     * The class is final, so the instanceof test alone keeps equality symmetric, and it also
     * returns false for null.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountLinkingBottomsheet)) return false;
        AccountLinkingBottomsheet that = (AccountLinkingBottomsheet) o;
        if (!Preconditions2.areEqual(this.title, that.title)) return false;
        if (!Preconditions2.areEqual(this.apps, that.apps)) return false;
        return true;
    }
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(title);
        return HashHelper.addObjectHash(apps, i);
    }
}
