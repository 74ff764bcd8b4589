/*
 * The load state of a list that a ListProvider4 hands out with its items.
 */
package app.messaging;

public enum LoadState3 {
    LOADING
}
