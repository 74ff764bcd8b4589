/*
 * Supplier contract returning a raw List through the getter getList.
 */
package app.messaging;

import java.util.List;

public interface IabResultKey {
    List getList();
}
