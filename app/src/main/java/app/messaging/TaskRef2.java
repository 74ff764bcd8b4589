/** The second model reference that an ExecutorPack keeps beside its executor; the pack only stores it. */
package app.messaging;

public interface TaskRef2 {
}
