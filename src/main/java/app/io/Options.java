/*
 * List view over a fixed TapGuard array, kept together with an int trie. Size and get read the
 * array directly, and the search methods accept only TapGuard arguments.
 */
package app.io;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

/**
 * Byte strings that {@link BufferSource#select} chooses from, with their trie.
 */
public final class Options extends AbstractList implements RandomAccess {

    public static final int FIRST_INDEX;

    public final TapGuard[] byteStrings;

    public final int[] trie;

    @Override
    public final boolean contains(Object obj) {
        // A non-TapGuard argument, null included, returns false at once instead of reaching the
        // inherited search.
        if (obj instanceof TapGuard) {
            return super.contains((TapGuard) obj);
        } else {
            return false;
        }
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access.
        return byteStrings[i];
    }

    @Override
    public final int getSize() {
        return byteStrings.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-TapGuard arguments, null included, give -1 without searching.
        if (obj instanceof TapGuard) {
            return super.indexOf((TapGuard) obj);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TapGuard) {
            return super.lastIndexOf((TapGuard) obj);
        } else {
            return -1;
        }
    }

    public Options(TapGuard[] byteStrings, int[] trie) {
        // Both arrays are stored as given, so any later change the caller makes to them shows
        // through this list.
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    static {
        FIRST_INDEX = 0;
    }
}
