/*
 * Fixed request descriptor for the password change mutation; every instance passes the same
 * constant arguments, so the constructor takes none.
 */
package app.messaging;

public final class EditPasswordMutationSpec extends GraphQlRequestDescriptor {
    public EditPasswordMutationSpec() {
        super(GraphQlTreeType.class, "EditPasswordMutation", "messenger_only_user_change_password", "input", "fbandroid", -1326204892, 384, 345639215L, 345639215L, false, false);
    }
}
