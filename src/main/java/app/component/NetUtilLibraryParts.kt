package app.component

import b3.ChildView
import com.google.android.gms.internal.measurement.Z1_2
import java.io.IOException
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Library code that the shrinker merged into NetUtil's companion (OkHttp's host and IPv6 parsing
 * and certificate pins, okio's socket streams, protobuf's byte escaping, a kotlinx-serialization
 * descriptor lookup), moved here unchanged from NetUtil.kt. Nothing in the app calls it, and its
 * obfuscated library types (b3, D7, r7, j2, h6, j6, Z1_2) are served under no such names, so this
 * file stays out of the build (left-out.txt) while NetUtil's own date and theme helpers compile.
 */
abstract class NetUtilLibraryParts {
    abstract fun layoutChild(
        view: ChildView,
        left: Float,
        top: Float
    )

    companion object {
        @JvmStatic
        fun escapeBytes(bytes: Z1_2): String {
            val builder = StringBuilder(bytes.c())
            for (i in 0 until bytes.c()) {
                // toInt sign-extends, so bytes 0x80-0xFF turn negative, miss the printable range
                // and always take the octal branch.
                val b = bytes.a(i).toInt()
                when (b) {
                    '\\'.code -> builder.append("\\\\")
                    '\''.code -> builder.append("\\'")
                    '"'.code -> builder.append("\\\"")
                    '\u0007'.code -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\t'.code -> builder.append("\\t")
                    '\n'.code -> builder.append("\\n")
                    0x0B -> builder.append("\\v")
                    '\u000C'.code -> builder.append("\\f")
                    '\r'.code -> builder.append("\\r")
                    else -> {
                        if (b in 0x20..0x7e) {
                            builder.append(b.toChar())
                        } else {
                            // Octal escape.
                            builder.append('\\')
                            // Only the low eight bits are written: 0x80 (-128 here) becomes \200
                            // and 0x01 becomes \001.
                            builder.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            builder.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            builder.append(((b and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun toCanonicalHost(value: String): String? {
            val host: InetAddress?

            if (value.contains(":")) {
                // Parse an IPv6 Address.
                host = if (value.startsWith("[") && value.endsWith("]")) {
                    parseIpv6(1, value.length - 1, value)
                } else {
                    parseIpv6(0, value.length, value)
                }
                if (host == null) return null
                val address = host.address
                if (address.size == 16) return compressIpv6(address)
                if (address.size == 4) return host.hostAddress // An IPv4 mapped IPv6 address.

                throw AssertionError("Invalid IPv6 address: '$value'")
            } else {
                // Parse a host name.
                val result = try {
                    // Locale.US keeps lowercasing independent of the device locale. Labels that
                    // IDN.toASCII rejects with IllegalArgumentException map to null.
                    IDN.toASCII(value).lowercase(Locale.US)
                } catch (e: IllegalArgumentException) {
                    return null
                }
                if (result.isEmpty()) return null

                // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
                return if (containsInvalidHostnameAsciiCodes(result)) {
                    null
                } else {
                    result
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(
            socket: Socket,
        ): D7.d_2 {
            val timeout = D7.y_2(socket)
            val source = D7.d_2(socket.inputStream, timeout)
            // The same timeout object is given to the stream wrapper and to the returned wrapper.
            return D7.d_2(timeout, source)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(
            socket: Socket,
        ): D7.c_2 {
            val timeout = D7.y_2(socket)
            val sink = D7.r_2(socket.getOutputStream(), timeout)
            // The same timeout object is given to the stream wrapper and to the returned wrapper.
            return D7.c_2(timeout, sink)
        }

        @JvmStatic
        fun buffer(
            source: D7.z_2,
        ): D7.t_2 {
            return D7.t_2(source)
        }

        @JvmStatic
        fun toKClass(
            serialDescriptor: h6.d_2,
        ): KClass<*>? {
            return if (serialDescriptor is j6.q_2) {
                toKClass(serialDescriptor.a)
            } else {
                null
            }
        }

        @JvmStatic
        fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
            val address = ByteArray(16)
            var pieceIndex = 0
            var compress = -1
            var groupOffset = -1
            var pointer = pos

            while (pointer < limit) {
                if (pieceIndex == 16) return null // Too many groups to represent 128 bits.

                if (pointer + 2 <= limit && input.startsWith("::", pointer)) {
                    if (compress != -1) return null // Multiple :: statements.
                    pointer += 2
                    // pieceIndex counts bytes, so 16 means eight groups. "::" always reserves one
                    // zero group before compress is recorded, so eight groups plus "::" fail the
                    // 16 check.
                    pieceIndex += 2
                    compress = pieceIndex
                    if (pointer == limit) break
                } else if (pieceIndex != 0) {
                    if (input.startsWith(":", pointer)) {
                        pointer++ // Eat a delimiter.
                    } else if (input.startsWith(".", pointer)) {
                        // The last group starts an embedded IPv4 address; decode it into the last 4 bytes.
                        var ipv4Index = pieceIndex - 2
                        // The hex group just read is re-read from groupOffset as decimal, so the
                        // IPv4 bytes overwrite it and must end exactly at the last byte.
                        val ipv4Start = ipv4Index
                        var ipv4Pointer = groupOffset
                        while (ipv4Pointer < limit) {
                            if (ipv4Index == 16) return null
                            if (ipv4Index != ipv4Start) {
                                if (input[ipv4Pointer] != '.') return null
                                ipv4Pointer++
                            }
                            var octet = 0
                            val octetOffset = ipv4Pointer
                            while (ipv4Pointer < limit) {
                                val c = input[ipv4Pointer]
                                if (c < '0' || c > '9') break
                                // A zero followed by more digits, as in "01", is rejected; a lone
                                // "0" is allowed.
                                if (octet == 0 && octetOffset != ipv4Pointer) return null // No leading zeros.
                                octet = octet * 10 + c.code - '0'.code
                                if (octet > 255) return null
                                ipv4Pointer++
                            }
                            if (ipv4Pointer - octetOffset == 0) return null
                            address[ipv4Index++] = octet.toByte()
                        }
                        // Exactly four octets are required; "1.2.3" or "1.2.3.4.5" after a group
                        // fails here.
                        if (ipv4Index != pieceIndex + 2) return null
                        pieceIndex += 2
                        break
                    } else {
                        return null
                    }
                }

                // Read a group of hex digits.
                var value = 0
                groupOffset = pointer
                while (pointer < limit) {
                    val digit = r7.b_2.p(input[pointer])
                    if (digit == -1) break
                    value = (value shl 4) + digit
                    pointer++
                }
                val groupLength = pointer - groupOffset
                if (groupLength == 0 || groupLength > 4) return null // 1-4 hex digits.

                address[pieceIndex++] = ((value ushr 8) and 0xff).toByte()
                address[pieceIndex++] = (value and 0xff).toByte()
            }

            // Without all 16 bytes a "::" must be present to expand.
            if (pieceIndex != 16) {
                if (compress == -1) return null // Too few groups to represent 128 bits.
                val compressLength = pieceIndex - compress
                // Example "1::2": bytes 0-1 hold 1, "::" reserves bytes 2-3, compress is 4 and
                // bytes 4-5 hold 2. Those bytes move to 14-15, then bytes 4-13 are zeroed; copying
                // must come first or the fill would erase them.
                address.copyInto(address, 16 - compressLength, compress, compress + compressLength)

                address.fill(
                    0,
                    compress,
                    compress + 16 - pieceIndex
                )
            }

            return InetAddress.getByAddress(address)
        }

        private fun compressIpv6(address: ByteArray): String {
            // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
            // A run must be longer than one group.
            // If there are multiple equal runs, the first one is used.
            var longestRunOffset = -1
            var longestRunLength = 0
            run {
                var i = 0
                while (i < address.size) {
                    var currentRunOffset = i
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    i += 2
                }
            }

            // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
            val result = D7.h_2()
            var i = 0
            while (i < address.size) {
                if (i == longestRunOffset) {
                    result.J(':'.code)
                    i += longestRunLength
                    // A run at the start emits one ':' and the next group adds its own, giving
                    // "::1". A run reaching the end needs this second ':', so all zeros give "::".
                    if (i == 16) result.J(':'.code)
                } else {
                    if (i > 0) result.J(':'.code)
                    val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                    result.L(group.toLong())
                    i += 2
                }
            }
            return result.F()
        }

        /**
         * Returns true if this string contains a character that must not appear in a host name: a
         * C0 control character, DEL, a non-ASCII character or one of ` #%/:?@[\]`.
         */
        private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
            for (i in hostnameAscii.indices) {
                val c = hostnameAscii[i].code
                // Codes up to 31 are C0 control characters.
                val bound = 31
                if (c <= bound || c >= 127 ||
                    " #%/:?@[\\]".indexOf(hostnameAscii[i]) != -1
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun certificatePin(
            certificate: X509Certificate,
        ):
                String {
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            j2.a_2.f(encoded.size.toLong(), 0, encoded.size)
            val keyBytes = encoded.copyOfRange(0, encoded.size)
            val keyString = D7.k(keyBytes)
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(keyBytes, 0, keyString.a())
            val hash = digest.digest()

            // Base64-encode the SHA-256 hash of the public key.
            val map = D7.a_2.a
            // Four output bytes per three input bytes, rounded up: a 32-byte SHA-256 hash gives
            // (32 + 2) / 3 * 4 = 44 characters.
            val encodedHash = ByteArray((hash.size + 2) / 3 * 4)
            val end = hash.size - hash.size % 3
            var i = 0
            var index = 0
            while (i < end) {
                val b0 = hash[i++].toInt()
                val b1 = hash[i++].toInt()
                val b2 = hash[i++].toInt()
                // toInt sign-extends, so each byte is masked with 0xff before shifting right.
                encodedHash[index++] = map[(b0 and 0xff) shr 2]
                encodedHash[index++] = map[((b0 and 0x03) shl 4) or ((b1 and 0xff) shr 4)]
                encodedHash[index++] = map[((b1 and 0x0f) shl 2) or ((b2 and 0xff) shr 6)]
                encodedHash[index++] = map[b2 and 0x3f]
            }
            // For SHA-256, end is 30, so the two-byte branch runs and the pin ends in a single
            // '='.
            when (hash.size - end) {
                1 -> {
                    val b0 = hash[i].toInt()
                    encodedHash[index++] = map[(b0 and 0xff) shr 2]
                    encodedHash[index++] = map[(b0 and 0x03) shl 4]
                    encodedHash[index++] = '='.code.toByte()
                    encodedHash[index] = '='.code.toByte()
                }
                2 -> {
                    val b0 = hash[i].toInt()
                    val b1 = hash[i + 1].toInt()
                    encodedHash[index++] = map[(b0 and 0xff) shr 2]
                    encodedHash[index++] = map[((b0 and 0x03) shl 4) or ((b1 and 0xff) shr 4)]
                    encodedHash[index++] = map[(b1 and 0x0f) shl 2]
                    encodedHash[index] = '='.code.toByte()
                }
            }
            return builder.append(String(encodedHash, Charsets.UTF_8)).toString()
        }

    }
}
