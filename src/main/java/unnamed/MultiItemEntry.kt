package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a multi-type list: its payload and its view type (2 = ad row). */
class MultiItemEntry(private val content: Any, override val itemType: Int) : MultiItemEntity {
    fun content() = content
}
