/*
 * Computes an int count for a media source during a component render. It remembers a state holder
 * built by PlayerTask.create, then runs an EffectTask keyed on the media source that receives that
 * holder, and returns the holder's value through CommonHelpers.toInt. Each guarded step closes its
 * group before rethrowing an error.
 */
package app.messaging;

public abstract class BlockingCountResolver {
    public static final int resolveCount(ComponentContext3 context, MediaSource mediaSource) {
        context.beginGroup(-1231175331, 0);
        MutableStateHolder2 countState;
        try {
            countState = ResultWrapper.remember(context, PlayerTask.create(mediaSource, 131), ArgsHolder.emptyArgs);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.beginGroup(-1231175330, 0);
        try {
            Object[] keys = {mediaSource};
            EffectRunner.run(context, new EffectTask(mediaSource, countState, 20), keys);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();
        return CommonHelpers.toInt(countState.getValue());
    }
}
