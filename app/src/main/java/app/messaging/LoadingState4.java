/*
 * Loading value of LoadState7: any LoadingState4 equals any other, the hash is a fixed constant
 * and toString gives "Loading", so INSTANCE can stand for all of them.
 */
package app.messaging;

public final class LoadingState4 implements LoadState7 {
    public static final LoadingState4 INSTANCE = new LoadingState4(0);

    public LoadingState4() {
    }

    public LoadingState4(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof LoadingState4;
    }

    @Override
    public int hashCode() {
        return 48171284;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
