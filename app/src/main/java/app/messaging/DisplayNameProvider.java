/*
 * No-argument method returning a String; a lambda can implement it.
 */
package app.messaging;

public interface DisplayNameProvider {
    String getDisplayName();
}
