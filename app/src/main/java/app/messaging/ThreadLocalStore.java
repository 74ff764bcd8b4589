/*
 * A store kept per thread, as grid and composer states and the session runnable proxy keep it.
 */
package app.messaging;

public class ThreadLocalStore {
}
