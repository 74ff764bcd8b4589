/*
 * The resource that ResourceProvider2 supplies; its callers use no members of it.
 */
package app.messaging;

public class ProvidedResource {
}
