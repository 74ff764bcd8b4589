/*
 * One memory that Meta AI keeps of the user, as the content that the personalization transparency
 * screen (MetaAiP13nTransparencyArgs) shows and offers to edit. Callers only hold it and compare
 * it by identity.
 */
package app.messaging;

public final class MemoryEntry {
}
