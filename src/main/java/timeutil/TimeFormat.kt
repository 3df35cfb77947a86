package timeutil

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * How long ago [time] (epoch millis) was, as the comment and message lists show it: 刚刚 under a
 * minute, N分钟前 under an hour, N小时前 under a day, 昨天 HH:mm for yesterday, MM-dd HH:mm this year,
 * yyyy-MM-dd before; a time in the future shows as 刚刚.
 */
fun formatTime(context: Context, time: Long): String {
    val now = System.currentTimeMillis()
    // A time in the future gives a negative diff and shows as 刚刚.
    val diff = now - time
    if (diff < 60_000L) return "刚刚"
    if (diff < 3_600_000L) return "${diff / 60_000L}分钟前"
    // Under 24 hours shows hours even when the time was on the previous calendar day, so 昨天
    // appears only beyond 24 hours.
    if (diff < 86_400_000L) return "${diff / 3_600_000L}小时前"
    val then = Calendar.getInstance().apply { timeInMillis = time }
    val today = Calendar.getInstance().apply { timeInMillis = now }
    // A clone, so today keeps its date; add rolls back across a year start.
    val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
    val pattern = when {
        then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> "昨天 HH:mm"
        then.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> "MM-dd HH:mm"
        else -> "yyyy-MM-dd"
    }
    // Formatted in the default time zone with the Chinese locale.
    return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
}
