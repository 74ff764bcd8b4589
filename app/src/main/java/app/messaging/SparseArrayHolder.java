package app.messaging;

import android.util.SparseArray;

import java.util.List;

public final class SparseArrayHolder {

    public List items;
    /**
     * count is not tied to the sizes of items or sparse here.
     */
    public int count;
    public SparseArray sparse;
    public String label;
}
