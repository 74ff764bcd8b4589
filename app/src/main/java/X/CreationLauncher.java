/*
 * The launcher of a broadcast chat's creation flow, as the creation navigation keeps it. Its
 * holders only store it.
 */
package X;

public final class CreationLauncher {
}
