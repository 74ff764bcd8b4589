/*
 * The interface that HolderNodeModel implements under the name HolderNode, which the first commit
 * also gives to a class (HolderNode.java); it stands here under its own name.
 */
package app.messaging;

public interface HolderNode15 {
    BadgeHolder8 getHolder();
}
