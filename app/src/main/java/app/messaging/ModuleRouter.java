/*
 * The part of a feature module that routes a module's navigation; the module's holders keep one each.
 */
package app.messaging;

public interface ModuleRouter {
}
