// Stand-in for Kawa 1.x's kawa.lib.strings (not served in that version).
package kawa.lib;

public class strings {
    public static String stringAppend(Object... parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) joined.append(part);
        return joined.toString();
    }
}
