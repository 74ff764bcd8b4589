/*
 * The interface that ErrorState7, LegacyLoadingState and SkeletonState implement under the name
 * LoadingState, which the first commit also gives to a class (LoadingState.java); it stands here
 * under its own name.
 */
package app.messaging;

public interface LoadingState17 {
}
