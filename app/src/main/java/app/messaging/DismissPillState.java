/*
 * A stateless pill state in which every instance equals every other, so INSTANCE and the constant
 * hash code stand for all of them; neither constructor stores anything.
 */
package app.messaging;

public final class DismissPillState implements PillState {
    public static final DismissPillState INSTANCE = new DismissPillState(0);

    public DismissPillState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DismissPillState);
    }

    @Override
    public int hashCode() {
        return 1535201296;
    }

    @Override
    public String toString() {
        return "DismissPill";
    }

    public DismissPillState(int i) {
    }
}
