/*
 * Converts between graph Tree objects and BaseModel2 wrappers: asTreeOrNull unwraps either form,
 * asTree adds null and type errors on top of it, wrapTree rebuilds a model around a tree, and
 * serializeToByteBuffer goes through asTree.
 */
package app.messaging

import com.facebook.graphservice.asset.GraphServiceAsset
import com.facebook.graphservice.interfaces.Tree

import java.nio.ByteBuffer

fun asTree(o: Any?): Tree {
  if (o == null) {
    throw NullPointerException("null cannot be cast to non-null type " + Tree::class.java.name)
  }
  return asTreeOrNull(o)
    ?: throw ClassCastException(o.javaClass.name + " cannot be cast to " + Tree::class.java.name)
}

fun asTreeOrNull(o: Any?): Tree? =
  when (o) {
    is Tree -> o
    is BaseModel2 -> o.tree as? Tree
    else -> null
  }

fun wrapTree(result: Tree?, clazz: Class<out Any>): Any? =
  if (BaseModel2::class.java.isAssignableFrom(clazz)) {
    // Reflection needs a public constructor taking ElementNode, otherwise NoSuchMethodException is
    // thrown.
    clazz.getConstructor(ElementNode::class.java).newInstance(result)
  } else result

fun serializeToByteBuffer(o: Any?): ByteBuffer =
  GraphServiceFactory.getForPlatform(GraphServiceAsset.getDefaultConfigName()).serializeTreeToByteBuffer(asTree(o))
