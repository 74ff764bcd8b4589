/*
 * Read-only view over one ElementNode that exposes client cache info. Four accessors return a child
 * only when it is of a named type, each wrapped in its own view class. The other accessors read
 * plain string fields, a string-def value, an unconditional child tree and an id. Every getter
 * reads from the node passed to the superclass constructor on each call, and nothing else is
 * stored.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ClientCacheInfos extends ReactionEntry implements ClientCacheSource {
	
	public ClientCacheInfos(ElementNode node) {
		super(node);
	}
	
	// Each cache info is only present when the node is of the named type.
	@Override
	public LabelSource23 getXfbxCacheInfo() {
		ElementNode node = this.node.getTreeIfType("XFBXEFBClientCacheInfo", -129896312);
		return node != null ? new LabelNodeJ8(node) : null;
	}
	
	@Override
	public LabelSource32 getXfrlCacheInfo() {
		ElementNode node = this.node.getTreeIfType("XFBXEFRLClientCacheInfo", -771634842);
		return node != null ? new LabelNodeJ9(node) : null;
	}
	
	@Override
	public SubtitleSource2 getXfigCacheInfo() {
		ElementNode node = this.node.getTreeIfType("XFBXEIGClientCacheInfo", 1377361894);
		return node != null ? new SubtitleNode5(node) : null;
	}
	
	@Override
	public getMobileConfigString getXfwaCacheInfo() {
		ElementNode node = this.node.getTreeIfType("XFBXEWAClientCacheInfo", 1912066234);
		return node != null ? new VariantLabelNode(node) : null;
	}
	
	/**
	 * Key, label, source and username are plain getString reads, each on its own field key.
	 */
	@Override
	public String getCacheKey() {
		return node.getString(1615086568);
	}
	
	@Override
	public String getCacheLabel() {
		return node.getString(2066216136);
	}
	
	@Override
	public String getCacheSource() {
		return node.getString(-213906314);
	}
	
	@Override
	public String getCacheType() {
		// Unlike the other string getters, this goes through getStringDef with the set from
		// GraphQLStringDefUtil.A00() and a string taken from StringTable3.
		return this.node.getStringDef(GraphQLStringDefUtil.A00(), StringTable3.lookupString(373), 1874684019);
	}
	
	@Override
	public CaptionSource3 getCacheInfoNode() {
		// This child is read with getTree and has no type test, so it is wrapped whenever present
		// and is null otherwise.
		ElementNode node = this.node.getTree(692439589);
		return node != null ? new CaptionNode7(node) : null;
	}
	
	@Override
	public String getUsername() {
		return node.getString(-265713450);
	}
	
	@Override
	public String getId() {
		// The id comes from BooleanStringHelper applied to this wrapper, not from a field key in
		// this class.
		return BooleanStringHelper.getId(this);
	}
}
