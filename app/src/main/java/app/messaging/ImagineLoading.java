/*
 * Stateless loading outcome among the ImagineParams cases. Every ImagineLoading equals every other
 * one and shares one fixed hash code, so the shared INSTANCE and any new instance are
 * interchangeable.
 */
package app.messaging;

public final class ImagineLoading extends ImagineParams {
    public static final ImagineLoading INSTANCE = new ImagineLoading(0);

    public ImagineLoading() {
    }

    public ImagineLoading(int marker) {
    }

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public int hashCode() {
        return 89470646;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ImagineLoading);
    }
}
