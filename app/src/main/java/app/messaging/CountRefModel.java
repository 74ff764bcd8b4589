/*
 * Reaches the count wrapper through ContinuationHelper.getOptionTree instead of a field lookup. It
 * wraps the result as a CountWrapperModel2 or returns null.
 */
package app.messaging;

public final class CountRefModel extends BaseModel2 implements OptionHolderD {

    public CountRefModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public OptionHolderC getCountInfoRef() {
        ElementNode tree = ContinuationHelper.getOptionTree(this);
        if (tree == null) return null;
        return new CountWrapperModel2(tree);
    }

}
