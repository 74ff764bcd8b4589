/*
 * Holds one ThreadKeyFactory reference, null until assigned.
 */
package app.messaging;

public final class ThreadKeyFactoryHolder {
    public ThreadKeyFactory factory;
}
