/*
 * The store service that the locators hand out (id 148392); callers hold it as StoreService.
 */
package app.messaging;

public interface StoreService {
}
