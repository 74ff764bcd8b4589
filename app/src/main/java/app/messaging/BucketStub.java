/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class BucketStub {
    public BucketStub() {}

    public BucketStub(int i) {}
}
