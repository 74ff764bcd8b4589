/*
 * Obtains its Provider4 from ComponentLocator.createProvider(180937) once, as each holder is
 * created.
 */
package app.messaging;

public final class ComponentProviderHolder {

    public final Provider4 value = ComponentLocator.createProvider(180937);
}
