/*
 * The thread info that a thread info provider gives.
 */
package app.messaging;

public interface ThreadInfoModel {
}
