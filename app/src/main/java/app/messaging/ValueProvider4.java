/*
 * Measures an Object as a float and builds start or end Objects from floats.
 */
package app.messaging;

public interface ValueProvider4 {
    float measureValue2(Object obj);

    Object provideEnd2(float f, boolean z);

    Object provideStart2(float f);
}
