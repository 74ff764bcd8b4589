package com.facebook.user.model;

/**
 * A person's name as parts and as shown. With no display name given, it shows the first and last
 * names joined by a space, or whichever of them is set.
 */
public final class Name {
    public final String firstName;
    public final String lastName;
    public final String displayName;

    public Name(String displayName) {
        this(null, null, displayName);
    }

    public Name(String firstName, String lastName, String displayName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        if (displayName != null) {
            return displayName;
        }
        if (firstName == null) {
            return lastName;
        }
        return lastName == null ? firstName : firstName + " " + lastName;
    }
}
