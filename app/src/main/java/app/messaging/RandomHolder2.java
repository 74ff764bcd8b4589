/*
 * Casts ServiceLocator5's service to Random at construction; a wrong type throws
 * ClassCastException.
 */
package app.messaging;

import java.util.Random;

public final class RandomHolder2 {
    public final Random random = (Random) ServiceLocator5.getService(131397);
}
