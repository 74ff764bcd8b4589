/*
 * Carries two raw Lists, first and second, with no constraints between them.
 */
package app.messaging;

import java.util.List;

public final class ListPairHolderA {
    public List first;
    public List second;
}
