/*
 * The interface that QualityHolder and RangeSample implement under the name SampleEntry, which the
 * first commit also gives to a class (SampleEntry.java); it stands here under its own name.
 */
package app.messaging;

public interface SampleEntry2 {
}
