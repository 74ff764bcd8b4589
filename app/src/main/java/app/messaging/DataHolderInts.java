package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Plain holder of three mutable int fields, all zero until assigned.
 */
public final class DataHolderInts extends DataClassSuper
{
    public int width;
    public int height;
    public int padding;

    public DataHolderInts() {
        super(0);
    }
}
