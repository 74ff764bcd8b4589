/*
 * Function reference to the ShaderEffectConfig constructor. invoke casts its arguments to a
 * ShaderConfig and a List and returns a new ShaderEffectConfig built from both.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShaderEffectConfigFactory extends FunctionReferenceImpl implements Function2 {
    public static final ShaderEffectConfigFactory INSTANCE = new ShaderEffectConfigFactory();

    public ShaderEffectConfigFactory() {
        super(2, ShaderEffectConfig.class, "<init>", "<init>(Lcom/garvoria/stdlib/components/bkcomponentsshadereffect/ShaderConfig;Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ShaderConfig shaderConfig = (ShaderConfig) obj;
        List list = (List) obj2;
        // The shader config must be non-null; the list is not checked here and is passed through
        // as given.
        Preconditions2.checkFirstParameterNotNull(shaderConfig);
        return new ShaderEffectConfig(shaderConfig, list);
    }
}
