/*
 * UI state listing the ids whose actions are in progress. Two states are equal when their id
 * sets are.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Objects;
import java.util.Set;

public final class ActionList2 extends DataClassSuper {
    public Set ids;

    public ActionList2(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ActionList2 && Objects.equals(ids, ((ActionList2) o).ids));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ids);
    }
}
