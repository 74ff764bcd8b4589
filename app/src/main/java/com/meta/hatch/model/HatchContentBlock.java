/*
 * Base of the blocks a Hatch message's content is made of: TextContentBlock, ThinkingContentBlock,
 * ToolCallContentBlock and SubAgentContentBlock. HatchContentBlockSerializer writes each through
 * its type tag.
 */
package com.meta.hatch.model;

public abstract class HatchContentBlock {
}
