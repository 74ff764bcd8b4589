/*
 * init and reset each take a _5VR argument and return an Object.
 */
package app.messaging;

import X._5VR;

public interface StatefulInitializer {
    Object init(_5VR continuation);

    Object reset(_5VR continuation);
}
