/*
 * Controls an attachment's hosted view (its expanded state); view bindings, holders and the thread
 * header keep one.
 */
package app.messaging;

public class ViewController {
}
