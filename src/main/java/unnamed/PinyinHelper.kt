package unnamed

/** Initials through pinyin4j. */
object PinyinHelper {
    /** The upper-case first letter of the first character's pinyin, or that character itself. */
    fun getInitial(name: String): String {
        val c = name.firstOrNull() ?: return ""
        val py = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()
        return (py?.firstOrNull() ?: c).uppercaseChar().toString()
    }
}
