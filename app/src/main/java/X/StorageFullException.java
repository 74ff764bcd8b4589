package X;

/** A write failed because the device storage is full. */
public class StorageFullException extends java.io.IOException {
}
