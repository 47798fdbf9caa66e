/*
 * Immutable URL value built from a UrlBuilder: the builder renders the string form, and the
 * constructor copies the host, resolves the port from the scheme when none was set, and
 * percent-decodes the path segments. Two Url objects are equal exactly when their rendered strings
 * match. The decoding and hex helpers are static and usable on their own.
 */
package app.url;

import h.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Url {

    public final String url;
    public final String host;
    public final int port;
    public final List<String> encodedPathSegments;

    private Url(UrlBuilder builder) {
        percentDecode("", 0, 0, false);
        percentDecode("", 0, 0, false);

        host = builder.host;
        // An unset port of -1 falls back to the scheme's default, e.g. 443 for https; a scheme
        // with no default leaves -1.
        port = (builder.port != -1) ? builder.port : defaultPort(builder.scheme);
        encodedPathSegments = percentDecodeList(builder.encodedPathSegments, false);
        url = builder.toString();
    }

    /**
     * Matching is case-sensitive, so "HTTP" yields -1, and a null scheme throws
     * NullPointerException.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        }
        if (scheme.equals("https")) {
            return 443;
        }
        return -1;
    }

    public static String percentDecode(
            String encoded, int pos, int limit, boolean plusIsSpace) {
        // Scans [pos, limit) for the first character that needs decoding, where '+' counts only
        // when plusIsSpace is set; if none is found the slice is returned as a plain substring.
        for (int i = pos; i < limit; i++) {
            char c = encoded.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                // Slow path: the character at i requires decoding!
                e_2 out = new e_2();
                // The untouched prefix [pos, i) goes to out first, then decoding continues from i;
                // for "a%20b" the prefix is "a" and decoding starts at index 1.
                out.Q(encoded, pos, i);
                percentDecode(out, encoded, i, limit, plusIsSpace);
                return out.n();
            }
        }

        // Fast path: no characters in [pos..limit) required decoding.
        return encoded.substring(pos, limit);
    }


    public List<String> percentDecodeList(List<String> list, boolean plusIsSpace) {
        // Keeps size and order; null entries stay null, and the returned list can't be modified.
        ArrayList<String> result = new ArrayList<>(list.size());
        for (String s : list) {
            result.add(s != null ? percentDecode(s, 0, s.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Value of one hex digit in either case, e.g. '7' gives 7, 'c' or 'C' gives 12, and anything
     * else gives -1.
     */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }


    /**
     * Decodes the percent-encoded slice of {@code encoded} between {@code pos} and {@code limit}
     * into {@code out}. If {@code plusIsSpace} is true, '+' will be decoded to ' '. Invalid
     * sequences like "%xx" (where each x is a non-hexadecimal digit) and a trailing "%" are left
     * in place as-is.
     */
    private static void percentDecode(e_2 out, String encoded,
                                      int pos, int limit, boolean plusIsSpace) {
        int codePoint;
        // Steps by code points, so a surrogate pair is handled as one character.
        for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
            codePoint = encoded.codePointAt(i);
            // Needs two characters after '%' inside the slice: "%2F" gives d1 = 2, d2 = 15 and (2
            // << 4) + 15 = 47; a '%' with fewer than two following characters or with non-hex
            // digits is passed through as-is.
            if (codePoint == '%' && i + 2 < limit) {
                int d1 = hexDigit(encoded.charAt(i + 1));
                int d2 = hexDigit(encoded.charAt(i + 2));
                if (d1 != -1 && d2 != -1) {
                    out.G((d1 << 4) + d2);
                    // Together with the loop's one-character step for '%', this skips both hex
                    // digits.
                    i += 2;
                    continue;
                }
            } else if (codePoint == '+' && plusIsSpace) {
                out.G(' ');
                continue;
            }
            out.Z(codePoint);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both depend only on the rendered string, so they stay consistent with
        // each other.
        return o instanceof Url && ((Url) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class UrlBuilder {


        public String scheme;

        public String host;

        public int port = -1;

        public final List<String> encodedPathSegments = new ArrayList<>();


        public UrlBuilder() {
            encodedPathSegments.add("");
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(scheme);
            result.append("://");

            // A colon in the host marks an IPv6 literal, which is bracketed; a null host throws
            // NullPointerException.
            if (host.indexOf(':') != -1) {
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }

            // The port is written only when it differs from the scheme default: https with 443 or
            // -1 prints none, while https with 8443 prints ":8443".
            int effectivePort = (port != -1) ? port : defaultPort(scheme);
            if (effectivePort != defaultPort(scheme)) {
                result.append(':');
                result.append(effectivePort);
            }

            List<String> pathSegments = encodedPathSegments;

            // Each segment is preceded by '/' and appended as stored, so segments must already be
            // encoded.
            for (int i = 0, size = pathSegments.size(); i < size; i++) {
                result.append('/');
                result.append(pathSegments.get(i));
            }

            return result.toString();
        }
    }

}
