/*
 * Wraps a JSONObject whose origin sets kind. Kind 0 builds embedded-player parameters from a
 * Context, kind 1 wraps a given object, and kind 2 parses a stream and merges in the entry for one
 * package. getString reads slash-separated paths from the object, and the output of toString
 * depends on kind.
 */
package app.youtube

import android.content.Context
import app.config.ConfigSource
import app.drawable.DrawableHelper
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject

class PlayerConfig : ConfigSource {
    val json: JSONObject
    val kind: Int

    constructor(context: Context) {
        json = JSONObject()
        kind = 0
        putInt(0, "autoplay")
        putInt(0, "mute")
        putInt(0, "controls")
        putInt(1, "enablejsapi")
        putInt(0, "fs")
        val origin = "https://${context.packageName}"
        try {
            json.put("origin", origin)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value origin: $origin")
        }
        putInt(0, "rel")
        putInt(3, "iv_load_policy")
        putInt(0, "cc_load_policy")
    }

    constructor(json: JSONObject) {
        this.json = json
        kind = 1
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun putRecursive(key: String?, value: Any?, target: JSONObject?) {
            // Does nothing if any argument is null. A nested JSONObject is merged key by key into
            // the object already at target[key] rather than replacing it, so getJSONObject throws
            // when that key is missing or is not an object.
            if (key == null || value == null || target == null) return
            when (value) {
                is JSONObject -> {
                    val nested = value
                    for (nestedKey in nested.keys()) {
                        putRecursive(nestedKey, nested[nestedKey], target.getJSONObject(key))
                    }
                }
                else -> target.put(key, value)
            }
        }
    }

    fun putInt(value: Int, key: String) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $key: $value")
        }
    }

    override fun getString(path: String, default: String?): String? {
        // The first split part is skipped, so paths start with "/": "/client/app_id" walks into
        // client and returns app_id as text. A path ending in "/", a single-segment path or a
        // missing key returns default.
        if (!path.endsWith("/")) {
            val parts = path.split("/")
            try {
                var node = json
                for (i in 1 until parts.size) {
                    if (i == parts.size - 1) {
                        return node[parts[i]].toString()
                    }
                    node = node.getJSONObject(parts[i])
                }
            } catch (e: JSONException) {
                return default
            }
        }
        return default
    }

    override fun toString(): String = when (kind) {
        1 -> json.toString()
        // Prints only a hash of the JSON text, not its content.
        2 -> "InputStreamReader{config=${json.toString().hashCode()}}"
        else -> super.toString()
    }

    constructor(stream: InputStream?, pkgName: String?) {
        // Unreadable or malformed input leaves an empty object, which has no appInfos, so the
        // merge below is skipped.
        json = if (stream != null) {
            try {
                JSONObject(DrawableHelper.readString(stream))
            } catch (e: IOException) {
                JSONObject()
            } catch (e: JSONException) {
                JSONObject()
            }
        } else {
            JSONObject()
        }
        kind = 2
        try {
            val appInfos = json.getJSONArray("appInfos")
            var selectedApp: JSONObject? = null
            for (i in 0 until appInfos.length()) {
                val app = appInfos.getJSONObject(i)
                if (app.getString("package_name") == pkgName) {
                    selectedApp = app
                    break
                }
            }
            // With no appInfos entry whose package_name matches, nothing is merged.
            if (selectedApp == null) return
            // A missing or non-numeric configuration_version fails to parse and is treated as 0.0.
            val configVersion = getString("/configuration_version", "")
            val version = try {
                BigDecimal.valueOf(configVersion!!.toDouble())
            } catch (e: NumberFormatException) {
                BigDecimal("0.0")
            }
            // compareTo ignores scale, so "2" and "2.0" both match. Only exactly 2.0 copies app_id
            // into client, 3.0 and above merge every other field of the app entry into the root,
            // and a version such as 2.5 changes nothing.
            if (version.compareTo(BigDecimal("2.0")) == 0) {
                val client = json.getJSONObject("client")
                client.put("app_id", selectedApp.getString("app_id"))
            } else if (version.compareTo(BigDecimal("3.0")) >= 0) {
                for (key in selectedApp.keys()) {
                    if ("package_name" != key) {
                        putRecursive(key, selectedApp[key], json)
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSONException at any step, such as a missing client object, stops here and keeps
            // whatever was merged before the failure.
            return
        }
    }
}
