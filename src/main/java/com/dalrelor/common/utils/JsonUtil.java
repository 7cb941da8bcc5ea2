/*
 * Re-indents a JSON string in a single pass, tracking quoted text so that braces and commas inside
 * strings are copied unchanged.
 */
package com.dalrelor.common.utils;

/**
 * Indents JSON for the request log.
 */
public class JsonUtil {

    public static String formatJson(String json) {
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // A quote counts only when it is not preceded by a backslash, so an escaped quote
            // inside a value leaves inString unchanged.
            if (c == '"' && (i == 0 || json.charAt(i - 1) != '\\')) {
                inString = !inString;
            }
            if (inString) {
                sb.append(c);
                continue;
            }
            switch (c) {
                case '{':
                case '[':
                    // An opening bracket adds a newline and one more level of four spaces, and a
                    // closing bracket drops a level before it is written. So {"a":1} becomes "{",
                    // then "    "a":1", then "}" on three lines.
                    sb.append(c).append('\n');
                    indent++;
                    pad(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    pad(sb, indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    pad(sb, indent);
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void pad(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append("    ");
        }
    }
}
