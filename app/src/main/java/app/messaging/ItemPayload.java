/*
 * One item of a payload list: the entries that it carries.
 */
package app.messaging;

import java.util.List;

public final class ItemPayload {
    public final List payload;

    public ItemPayload(List payload) {
        this.payload = payload;
    }
}
