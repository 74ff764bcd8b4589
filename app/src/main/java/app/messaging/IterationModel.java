/*
 * The payload kind that IterationMapper maps: payloads of other kinds are left alone.
 */
package app.messaging;

public class IterationModel {
}
