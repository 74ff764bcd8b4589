/*
 * Aggregates nine store and metadata collaborators with a boxed Boolean flag, a name and a lazily
 * held key. It only stores references and wires nothing together. The flag can be null.
 */
package app.messaging;

public final class CompositeState {
    public PrimaryStore repoA;
    public MediaMetadata repoB;
    public MetadataSource repoC;
    public SharedStore repoD;
    public SecondaryStore repoE;
    public TertiaryStore repoF;
    public CompositeFlagHolder repoG;
    public LongHolder5 repoH;
    public AuxiliaryStore repoI;
    public Boolean flag;
    public String name;
    public LazyValue4 key;
}
