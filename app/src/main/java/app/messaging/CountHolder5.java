/*
 * Holds a count fixed when it is made (a limit or a number of items to take).
 */
package app.messaging;

public final class CountHolder5 {
    public final int count;

    public CountHolder5(int count) {
        this.count = count;
    }
}
