/*
 * Two insertion-ordered maps, cache and index, both null until assigned, since neither constructor
 * creates them.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class LinkedMapHolder2 {
    public LinkedHashMap cache;
    public LinkedHashMap index;

    public LinkedMapHolder2() {
    }

    public LinkedMapHolder2(int i) {
    }
}
