/*
 * Static helpers that format ThreeTen instants as date or time text in the device locale, read
 * values from an Android theme, and do a few small string and error checks. The theme methods
 * build on one another: requireThemeAttribute and getThemeBoolean both go through
 * resolveThemeAttribute, which reports an attribute missing from the theme as null. Each date
 * formatter builds a new DateTimeFormatter on every call. When formatting throws, each one falls
 * back to UTC or to fixed text.
 */
package app.component

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import java.util.Collections
import java.util.Locale

abstract class NetUtil {
    companion object {
        @JvmStatic
        fun formatDateString(date: String?): String = try {
            DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.getDefault())
                .withZone(ZoneId.systemDefault())
                .format(Instant.parse(date))
        } catch (e: Exception) {
            "N/A"
        }

        @JvmStatic
        fun formatDisplayDate(date: Instant): String = try {
            // If building the system-zone formatter or formatting throws, the same space-separated
            // pattern is retried in UTC. An exception there propagates to the caller.
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                .withZone(ZoneId.systemDefault())
                .format(date)
        } catch (e: Exception) {
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                .withZone(ZoneOffset.UTC)
                .format(date)
        }

        @JvmStatic
        fun formatDay(date: Instant): String {
            return try {
                // Takes the same steps and gives the same output as formatDisplayDate, including
                // the UTC retry.
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                    .format(date)
            } catch (e: Exception) {
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneOffset.UTC)
                    .format(date)
            }
        }

        @JvmStatic
        fun formatTime(date: Instant): String {
            return try {
                // hh is the 1 to 12 hour and a is the locale's AM/PM marker, so 13:05 in the
                // system zone prints as 01:05 PM in an English locale.
                DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                    .format(date)
            } catch (e: Exception) {
                DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
                    .withZone(ZoneOffset.UTC)
                    .format(date)
            }
        }

        /**
         * Nothing in this class assigns or reads this slot, so it stays null until other code sets
         * it.
         */
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun requireThemeAttribute(
            context: Context,
            attrRes: Int,
            material3: String,
        ): TypedValue {
            // The message names the caller-supplied material3 text and the attribute's full
            // resource name. getResourceName can itself throw for an id it does not know.
            return resolveThemeAttribute(context, attrRes)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        material3,
                        context.resources.getResourceName(attrRes)
                    )
                )
        }

        @JvmStatic
        fun resolveThemeAttribute(
            context: Context,
            attrRes: Int,
        ): TypedValue? {
            val resolvedAttribute = TypedValue()
            // With resolveRefs set to true, references are followed to their final value in the
            // new TypedValue. The Boolean result only says whether the theme defines the
            // attribute.
            val resolved = context.theme.resolveAttribute(
                attrRes,
                resolvedAttribute,
                true
            )
            return if (resolved) {
                resolvedAttribute
            } else {
                null
            }
        }

        @JvmStatic
        fun getThemeBoolean(
            context: Context,
            attrRes: Int,
            defaultValue: Boolean,
        ): Boolean {
            val value = resolveThemeAttribute(context, attrRes)
            // Only a boolean-typed value counts, where any nonzero data means true. An attribute
            // that resolves to an integer or a color still returns defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
        }

        @JvmStatic
        fun setDrawableTint(
            shadowDrawable: Drawable,
            color: Int,
        ) {
            shadowDrawable.setTint(color)
        }

        @JvmStatic
        fun isGetsockNameError(e: AssertionError): Boolean {
            // True only when the error has a cause and its message contains the exact substring.
            // The !! is reached only after the null check on the message.
            return e.cause != null && e.message != null && e.message!!.contains("getsockname failed")
        }

        @JvmStatic
        fun parseTruncatedLong(value: String): Long {
            // Keeps at most the first 19 characters, so a 25-digit string parses as its first 19
            // digits. Non-digits, or a 19-digit value above Long.MAX_VALUE, still make toLong
            // throw NumberFormatException.
            return let {
                if (value.length > 19) {
                    value.substring(0, 19)
                } else {
                    value
                }
            }.toLong()
        }

        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            // Hidden platform API, looked up by reflection.
            try {
                // The method is static and is invoked with a null receiver. A null result also
                // yields the empty set.
                val set = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet<Any>()
                // If the returned object is not a Set, this cast throws, and the outer catch turns
                // that into the empty set.
                val result = set as Set<*>
                // Every element must be an int array; otherwise the set is not used.
                for (element in result) {
                    if (element !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                // An empty platform set passes the element check and is returned as is.
                return result
            } catch (e: Throwable) {
                // Any reflection failure yields an empty set.
                return Collections.emptySet<Any>()
            }
        }
    }
}
