/*
 * Walks a fixed array of property names. For each name it yields a Pair of the name and that
 * property's value, read from the JavaScript value at the moment next is called.
 */
package app.messaging;

import android.util.Pair;

import com.facebook.java2js.JSValue;

import java.util.Iterator;

public final class PropertyPairIterator implements Iterator {
    public final String[] names;
    public final JSValue value;
    public int index;

    public PropertyPairIterator(JSValue jSValue, String[] strArr) {
        this.names = strArr;
        this.value = jSValue;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.names.length;
    }

    @Override // java.util.Iterator
    public Object next() {
        int i = this.index;
        String[] strArr = this.names;
        // Past the end, index is left unchanged and the error comes from
        // CoroutineErrors.noSuchElement.
        if (i < strArr.length) {
            this.index = i + 1;
            String str = strArr[i];
            return Pair.create(str, JSValue._$$Nest$mgetProperty(this.value, str));
        }
        throw CoroutineErrors.noSuchElement();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
