/*
 * The interface that SuccessValue and FailedNativeError implement under the name ResultType, which
 * the first commit also gives to an enum (ResultType.FROM_SERVER) and a class; it stands here under
 * its own name.
 */
package app.messaging;

public interface ResultType3 {
}
