/*
 * evaluate and evaluateWith take an experiment id with a Function0 or Function1 resolver and
 * return Object; measure and measureComponent follow the same Function0 and Function1 split.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ExperimentGate {
    void setOverride(String key, String value);
    boolean isEnabled();
    Object evaluateWith(String experimentId, Function1 resolver);
    Object evaluate(String experimentId, Function0 resolver);

    void annotateMarker(String str, String str2);

    Object measure(String str, Function0 function0);

    Object measureComponent(String str, Function1 function1);
}
