/*
 * Single void method receiving a String; usable as a lambda.
 */
package app.messaging;

public interface QueryListener2 {
    void onQueryChanged(String str);
}
