/*
 * Boolean test over an int code; one abstract method.
 */
package app.messaging;

public interface KeyInterceptor {
    boolean shouldIntercept(int i);
}
