package unnamed;

import java.util.List;

/** Hands out dense ids for strings and finds strings by prefix. */
public interface StringIdSource {
    /**
     * The id already handed out for this string.
     */
    int findId(String string);

    int addString(String string);

    /**
     * The string that was stored under this id.
     */
    String getString(int id);

    PrefixMatch findPrefix(String prefix);

    MatchResult findAll(List prefixes);

    void forEachString(StringIdVisitor visitor);

    void optimize();
}
