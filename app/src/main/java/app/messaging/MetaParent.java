/*
 * The interface that MetaNode9 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetaParent {
    IconSetParent getIconSet();
}
