package unnamed;

import java.util.Map;

import kotlin.text.MatchResult;

/**
 * Rewrites one matched src attribute of a chapter: a src found in the map points at the image's
 * file in the book ("images/<file>"), any other src stays as it was.
 */
public final class SrcRewriter implements Block {
    public final int kind;
    public final Map files;

    public SrcRewriter(int kind, Map files) {
        this.kind = kind;
        this.files = files;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        String quote = match.getGroupValues().get(1);
        String fileName = (String) files.get(match.getGroupValues().get(2));
        if (fileName == null) {
            return match.getValue();
        }
        return "src=" + quote + "images/" + fileName + quote;
    }
}
