/*
 * Builds a StringArrayHolder whose values field holds the array returned by
 * AnimationHelper.newStringArray().
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class StringArrayHolderFactory {
    public static final StringArrayHolder create() {
        String[] sArrNewStringArray = AnimationHelper.newStringArray();
        StringArrayHolder stringArrayHolder = new StringArrayHolder();
        stringArrayHolder.values = sArrNewStringArray;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stringArrayHolder;
    }
}
