/*
 * Mutable holder of a name and a list; the two-argument constructor sets both, while the
 * no-argument one leaves both null.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class NamedListHolder {
    public String name;
    public ArrayList items;
    
    public NamedListHolder(String name, ArrayList items) {
        this.name = name;
        this.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NamedListHolder() {
    }
}
