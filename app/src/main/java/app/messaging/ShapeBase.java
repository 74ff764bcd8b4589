/*
 * Empty base type, extended by BoundingBox above.
 */
package app.messaging;

public abstract class ShapeBase {}
