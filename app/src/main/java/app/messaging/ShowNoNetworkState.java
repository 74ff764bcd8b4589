/*
 * BottomSheetState marker that carries no data. Equals checks only the type, hashCode is constant
 * and toString yields "ShowNoNetwork", so INSTANCE covers all uses.
 */
package app.messaging;

public final class ShowNoNetworkState implements BottomSheetState {
    public static final ShowNoNetworkState INSTANCE = new ShowNoNetworkState(0);

    public ShowNoNetworkState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ShowNoNetworkState;
    }

    @Override
    public int hashCode() {
        return 222516770;
    }

    @Override
    public String toString() {
        return "ShowNoNetwork";
    }

    public ShowNoNetworkState(int i) {
    }
}
