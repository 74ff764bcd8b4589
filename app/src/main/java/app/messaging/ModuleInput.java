/*
 * The part of a feature module that takes a module's input; the module's holders keep one each.
 */
package app.messaging;

public interface ModuleInput {
}
