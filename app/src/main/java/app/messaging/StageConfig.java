/*
 * The settings of a stage in the media recording and audio pipeline.
 */
package app.messaging;

public interface StageConfig {
}
