/*
 * A view that AbrSessionFactory implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface SessionFactory {
    List createSession(SessionConfig config);
}
