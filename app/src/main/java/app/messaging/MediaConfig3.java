/*
 * Media configuration with a default name and two strings from the constructor, plus a flag that
 * starts false. The volatile write comes after the string stores, so they are ordered before it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class MediaConfig3 {
    public boolean flag;
    public String name = "armadillo_media";
    public String first;
    public String second;
    @NeverInline
    public MediaConfig3(String string, String string2) {
        this.first = string;
        this.second = string2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
