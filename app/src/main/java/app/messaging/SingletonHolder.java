/*
 * Eagerly creates one SingletonHolder instance at class load and exposes it as a constant.
 */
package app.messaging;

public final class SingletonHolder {
    public static final SingletonHolder instance =
            new SingletonHolder();


}
