/*
 * Holds one raw, untyped List reference, null until assigned.
 */
package app.messaging;

import java.util.List;

public final class ListHolder8 {
    public List items;
}
