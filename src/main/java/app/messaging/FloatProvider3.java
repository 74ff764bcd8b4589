/*
 * Maps a float, exposes three boolean state checks, and produces an Object from a ScrollSource, a
 * Continuation and a SuspendFunction2.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface FloatProvider3 {

    float mapFloat(float value);

    boolean checkFirstState();

    boolean checkSecondState();

    boolean checkThirdState();

    Object provideFloatAsync(ScrollSource source, Continuation continuation0, SuspendFunction2 function2);
}
