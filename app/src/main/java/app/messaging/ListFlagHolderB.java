/*
 * Keeps a List and a boolean flag in public fields without methods.
 */
package app.messaging;

import java.util.List;

public final class ListFlagHolderB {
    public List list;
    public boolean flag;
}
