package unnamed

/** Display texts for AMap bus lines ("1路(老山公交场站--四惠枢纽站)") and route figures. */
object BusLineNameFormatter {
    /** The line name without its "(A--B)" part: "1路". */
    fun format(name: String?): String = (name ?: "").substringBefore("(")

    /** The terminal of the "(A--B)" part: "B". */
    fun formatDirection(name: String?): String = (name ?: "").substringAfter("(", "").substringAfterLast("--").substringBeforeLast(")")

    fun formatDuration(seconds: Long): String {
        val minutes = (seconds + 59) / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时${minutes % 60}分钟"
    }

    fun formatDistance(metres: Float): String =
        if (metres < 1000) "${metres.toInt()}米" else String.format("%.1f公里", metres / 1000)
}
