package unnamed

/**
 * Declares no members; it only narrows Node to an internal abstract type.
 */
internal abstract class BaseNode : Node()
