/*
 * A node that carries a uri string. Files of this package that mean android.net.Uri import it by
 * name, which takes precedence over this type.
 */
package app.messaging;

public interface Uri {
    String getUri();
}
