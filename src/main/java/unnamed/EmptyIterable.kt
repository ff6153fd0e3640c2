package unnamed

/**
 * A single shared object; every iterator() call returns the same NoElementsIterator.
 */
private object EmptyIterable : ItemSequence<Any?> {
    override fun iterator(): Iterator<Any?> = NoElementsIterator
}
