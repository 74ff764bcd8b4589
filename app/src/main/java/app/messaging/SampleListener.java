/*
 * What a sample element (SampleElement.setListener) is given to report to. Callers only hand it
 * on.
 */
package app.messaging;

public interface SampleListener {
}
