/*
 * Supplies a raw ArrayList, taking no arguments.
 */
package app.messaging;

import java.util.ArrayList;

public interface ListSupplier {
    ArrayList get();
}
