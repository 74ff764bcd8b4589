package app.messaging;

/**
 * A node that names an account: its label, its url and its name.
 */
public interface AccountNameSpec extends GraphQlNodeMarker {
    String getAccountLabel();

    String getAccountUrl();

    String getName();
}
