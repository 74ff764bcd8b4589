/*
 * Carries a single raw List in a public field, null until assigned.
 */
package app.messaging;

import java.util.List;

public final class ListHolder7 {
    public List items;
}
