/*
 * Static raw HashMap shared across the class loader; it is null until assigned.
 */
package app.messaging;

import java.util.HashMap;

public abstract class RegistryHolder {
    public static HashMap REGISTRY;
}
