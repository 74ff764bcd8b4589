/*
 * A count.
 */
package app.messaging;

public interface CountAccessor {
    int getCount();
}
