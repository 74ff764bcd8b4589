package app.messaging;

/**
 * What a range is made from (see RangeFactory.createRange): the empty source, or an offset.
 */
public interface RangeSource {
    default NodeRefHolderSource getRange() { return null; }
}
