/*
 * Measures an Object as a float and builds start or end Objects from floats.
 */
package app.messaging;

public interface ValueProvider32 {
    float measureValue(Object obj);

    Object provideEnd(float f, boolean z);

    Object provideStart(float f);
}
