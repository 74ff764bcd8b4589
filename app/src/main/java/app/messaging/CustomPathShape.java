package app.messaging;

import android.graphics.Path;

/**
 * Two shapes are equal when their paths compare equal. path is a public mutable field, so
 * reassigning it changes the hash.
 */
public final class CustomPathShape implements ShapeType {
    public Path path;

    @Override
    public boolean equals(Object obj) {
        Path path = this.path;
        return (obj instanceof CustomPathShape) && Checks.areEqual(path, ((CustomPathShape) obj).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return ToStrings.withValue("CustomPath(path=", this.path);
    }
}
