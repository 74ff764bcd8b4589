/*
 * The retry handler of a pending request, as FutureState keeps it; its members come with the files
 * that call them.
 */
package app.messaging;

public interface ComponentV {
}
