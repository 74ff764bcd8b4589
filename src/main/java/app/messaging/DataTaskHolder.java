/*
 * Pairs a _1Sm source with a msys DataTask in final fields; the constructor carries the
 * NeverInline annotation.
 */
package app.messaging;

import com.facebook.msys.mci.DataTask;

import X._1Sm;
import dalvik.annotation.optimization.NeverInline;

public final class DataTaskHolder {

    public final _1Sm source;
    public final DataTask task;

    @NeverInline
    public DataTaskHolder(_1Sm source, DataTask dataTask) {
        this.source = source;
        this.task = dataTask;
    }
}
