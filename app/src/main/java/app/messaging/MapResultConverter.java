/*
 * A view that MailboxResultConverter implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.Map;

public interface MapResultConverter {
    void convert(Map map);
}
