/*
 * Builder of the init params of the hero ExoPlayer (SevenUtHolderG, H and I keep one as their
 * value). Its callers read no member of it.
 */
package app.messaging;

public interface InitParamsBuilder {
}
