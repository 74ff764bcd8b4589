package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class IndexedValue4 {
    public Integer value;
    public int index;
    
    @NeverInline
    public IndexedValue4(Integer value, int index) {
        this.value = value;
        this.index = index;
        // Volatile write after the stores orders them before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IndexedValue4() {
    }
}
