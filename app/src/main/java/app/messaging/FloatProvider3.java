/*
 * Maps a float, exposes three boolean state checks, and produces an Object from a MutatePriority, a
 * Continuation and a SuspendFunction2.
 */
package app.messaging;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;

public interface FloatProvider3 {

    float mapFloat(float value);

    boolean checkFirstState();

    boolean checkSecondState();

    boolean checkThirdState();

    Object provideFloatAsync(MutatePriority source, Continuation continuation0, SuspendFunction2 function2);
}
