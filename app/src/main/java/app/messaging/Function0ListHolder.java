/*
 * Pairs a Function0Holder with a raw List; the class is not final, so it can be subclassed.
 */
package app.messaging;

import java.util.List;

public class Function0ListHolder {
    public Function0Holder callback;
    public List items;
}
