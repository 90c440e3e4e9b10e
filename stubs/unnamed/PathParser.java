// Stand-in: Compose UI's PathParser (SVG path data to a list of path commands).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Each command letter becomes one Node holding all its numbers, unlike Compose's PathParser, which
 * splits repeated argument groups into separate typed nodes, with extra moveto pairs becoming
 * lineto.
 */
public final class PathParser {
    /** One path command: its letter (case kept: lower case is relative) and its numbers. */
    public static final class Node {
        public final char command;
        public final float[] args;

        public Node(char command, float[] args) {
            this.command = command;
            this.args = args;
        }
    }

    /** The commands of pathData, in order; numbers may be split by spaces, commas or signs. */
    public static List parse(PathParser parser, String pathData) {
        List nodes = new ArrayList();
        int i = 0;
        int n = pathData.length();
        while (i < n) {
            char c = pathData.charAt(i);
            if (!Character.isLetter(c) || c == 'e' || c == 'E') {
                i++;
                continue;
            }
            int end = i + 1;
            while (end < n && (!Character.isLetter(pathData.charAt(end)) || pathData.charAt(end) == 'e' || pathData.charAt(end) == 'E')) {
                end++;
            }
            nodes.add(new Node(c, numbers(pathData.substring(i + 1, end))));
            i = end;
        }
        return nodes;
    }

    private static float[] numbers(String text) {
        List<Float> values = new ArrayList<>();
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (c == ' ' || c == ',' || c == '\n' || c == '\t' || c == '\r') {
                i++;
                continue;
            }
            int start = i;
            boolean dot = false;
            i++;
            if (c == '.') {
                dot = true;
            }
            while (i < n) {
                char d = text.charAt(i);
                if (d == '.') {
                    if (dot) {
                        break;
                    }
                    dot = true;
                } else if (d == '-' || d == '+') {
                    char prev = text.charAt(i - 1);
                    if (prev != 'e' && prev != 'E') {
                        break;
                    }
                } else if (!Character.isDigit(d) && d != 'e' && d != 'E') {
                    break;
                }
                i++;
            }
            values.add(Float.parseFloat(text.substring(start, i)));
        }
        float[] out = new float[values.size()];
        for (int k = 0; k < out.length; k++) {
            out[k] = values.get(k);
        }
        return out;
    }
}
