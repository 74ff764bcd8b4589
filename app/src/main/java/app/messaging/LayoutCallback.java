/*
 * Only a type: it declares no members at all.
 */
package app.messaging;

public interface LayoutCallback
{

}
