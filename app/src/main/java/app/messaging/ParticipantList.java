/*
 * The participants of a thread that headers and composer conditions read.
 */
package app.messaging;

public interface ParticipantList {
}
