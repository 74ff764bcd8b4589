/*
 * Root of the config chain, with two independent branches: a keyed child wrapped as a
 * ConfigHolder19, and a ContinuationHelper reference wrapped as a ConfigHolderB3. Each branch
 * returns null when its lookup finds nothing.
 */
package app.messaging;

public final class ConfigRootWrapper extends BaseModel2 implements ConfigRootModel {
    @Override
    public ConfigHolderModel getConfigHolderItem() {
        ElementNode ref = ModelRuntime.getChild(-930538508);
        if (ref != null) {
            return new ConfigHolder19(ref);
        }
        return null;
    }

    @Override
    public ConfigModel getConfigRoot() {
        ElementNode ref = ContinuationHelper.getNodeRef(this);
        if (ref != null) {
            return new ConfigHolderB3(ref);
        }
        return null;
    }

    public ConfigRootWrapper(ElementNode model) {
        super(model);
    }
}
