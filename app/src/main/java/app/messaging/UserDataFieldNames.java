/*
 * Holds a set of five user data field names, such as user_email.
 */
package app.messaging;

public abstract class UserDataFieldNames {
    public static final java.util.Set fieldNames = SetFactory2.setOfArray(new String[]{"user_phone_number", "user_email", "user_birthday", "user_state", "user_zip_code"});
}
