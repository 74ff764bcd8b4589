/*
 * The part of a feature module that shows a module's content; the module's holders keep one each.
 */
package app.messaging;

public interface ModuleDisplay {
}
