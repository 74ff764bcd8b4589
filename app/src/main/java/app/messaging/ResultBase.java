/*
 * Empty base type shared by the result types above.
 */
package app.messaging;

public abstract class ResultBase {}
