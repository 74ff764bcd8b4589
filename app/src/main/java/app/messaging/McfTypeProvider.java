/*
 * Lets the MCF type system map a Java class to its MCF type: the type id that native code knows it
 * by, and the Java class that the provider builds.
 */
package app.messaging;

public interface McfTypeProvider {
    long getMcfTypeId();

    Class getJavaClass();
}
