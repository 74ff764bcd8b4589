/*
 * The primary dependency of a dual dependency binding.
 */
package app.messaging;

public interface PrimaryDependency {
}
