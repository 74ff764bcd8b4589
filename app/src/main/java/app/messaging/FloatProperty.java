/*
 * A float property of a component that an animation sets or animates (offset, alpha, ...);
 * its callers use no members of it.
 */
package app.messaging;

public class FloatProperty {
}
