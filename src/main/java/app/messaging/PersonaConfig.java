/*
 * Typed view of a persona configuration node: three optional children looked up by name and key,
 * many plain string fields, keyed lists of options and pairs, and a raw tag list. Child and list
 * getters build new wrappers on each call. Id, name, subtext and copy text go through shared
 * helpers instead of keys in this class, so those helpers decide where the values come from.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PersonaConfig extends BaseModel2 implements PersonaConfigBase {
  @Override
  public final VersionInfoBase getVersionInfo() {
    // The lookup passes a type-name string as well as the key, and the same string is used for all
    // three named children; null yields null.
    var node = this.ModelRuntime.getChildNodeByName("XFBGenAIPersonaVersion", 42196336);
    return node != null ? new VersionInfo(node) : null;
  }

  @Override
  public final Url7 getSettings() {
    var node = this.ModelRuntime.getChildNodeByName("XFBGenAIPersonaVersion", 1490472999);
    // The interface type is Url7, but the node is wrapped as a ThemeNode2.
    return node != null ? new ThemeNode2(node) : null;
  }

  @Override
  public final Actions getPolicy() {
    var node = this.ModelRuntime.getChildNodeByName("XFBGenAIPersonaVersion", -781714344);
    return node != null ? new ThemeList(node) : null;
  }

  @Override
  public final String getDescription() {
    return this.ModelRuntime.getStringField(-168253766);
  }

  @Override
  public final ImmutableList getOptions() {
    // Options are wrapped in order as Option8 objects; the node list is used without a null check.
    var items = this.ModelRuntime.getNodeList(-204096905);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new Option8(MessagingHelpers2.nextElement(iterator)));
    }

    return ImmutableList.copyOf(out);
  }

  @Override
  public final String getSubtext() {
    return ApprovalFields.readSubtext(this);
  }

  @Override
  public final ImmutableList getPairs() {
    // Pairs get the same copy-and-freeze treatment, with each node wrapped as a Pair7.
    var items = this.ModelRuntime.getNodeList(643799394);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new Pair7(MessagingHelpers2.nextElement(iterator)));
    }

    return ImmutableList.copyOf(out);
  }

  @Override
  public final ImmutableList getTags() {
    // Unlike getOptions and getPairs, this returns the runtime's object list directly, without
    // wrapping.
    return this.ModelRuntime.getObjectList(97187719);
  }

  @Override
  public final String getPrompt() {
    return this.ModelRuntime.getStringField(662274248);
  }

  @Override
  public final String getGreeting() {
    return this.ModelRuntime.getStringField(100361836);
  }

  @Override
  public final String getFooterText() {
    return this.ModelRuntime.getStringField(-698352555);
  }

  @Override
  public final String getCopyText() {
    // Copy text comes from CommonHelpers.getStringFieldOne rather than from a key in this class.
    return CommonHelpers.getStringFieldOne(this);
  }

  @Override
  public final String getHelpText() {
    return this.ModelRuntime.getStringField(-1548283250);
  }

  @Override
  public final String getErrorText() {
    return this.ModelRuntime.getStringField(1365360682);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }

  public PersonaConfig(ElementNode node) {
    super(node);
  }
}
