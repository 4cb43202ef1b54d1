/*
 * add hashes the key, probes forward from its home slot and rejects any key that equals one
 * already present. When size reaches three quarters of the table, it doubles the table and
 * reinserts every entry. The table length stays a power of two, so "& mask" acts as modulo.
 * removeAndShift deletes by closing the gap in the probe chain instead of leaving a marker. Null
 * keys can't be stored: null marks an empty slot, and add calls key.hashCode().
 */
package util.collection;

/**
 * Open-addressing hash set with linear probing.
 */
public final class ObjectHashSet<T> {
    public T[] table;
    public int size, mask, threshold;

    public ObjectHashSet() {
        final float loadFactor = 0.75f;
        int tableSize = 16;
        this.mask = tableSize - 1;
        // With 16 slots the threshold is 12, so the 12th distinct add grows the table to 32 slots
        // with threshold 24.
        this.threshold = (int) (tableSize * loadFactor);
        this.table = (T[]) new Object[tableSize];
    }

    public boolean add (T key) {
        int i = hash(key.hashCode()) & mask;
        T c = table[i];
        if (c != null) {
            if (c.equals(key)) {
                return false;
            }
            while (true) {
                i = (i + 1) & mask;
                c = table[i];
                if (c == null) {
                    break;
                }
                if (c.equals(key)) {
                    return false;
                }
            }
        }
        table[i] = key;
        // The new key is counted before resizing, so the rehash loop below finds it too.
        if (++size >= threshold) {
            T[] oldTable = table;
            int newSize = oldTable.length << 1;
            int newMask = newSize - 1;
            Object[] newTable = new Object[newSize];

            int remaining = size;
            // Scanning downward from the end and counting down the remaining entries stops the
            // loop once all size entries have moved, and the inner skip always finds one because
            // remaining never exceeds the number left.
            for (int idx = oldTable.length; remaining-- > 0;) {
                while (oldTable[--idx] == null) {
                    // skip null
                }
                int index = hash(oldTable[idx].hashCode()) & newMask;
                // No equals check is needed here because entries in the old table are already
                // distinct.
                if (newTable[index] != null) {
                    do {
                        index = (index + 1) & newMask;
                    } while (newTable[index] != null);
                }
                newTable[index] = oldTable[idx];
            }

            mask = newMask;
            threshold = (int) (newSize * 0.75f);
            table = (T[]) newTable;
        }
        return true;
    }

    // Clears the slot at index and moves later entries of the probe chain back into the gap.
    public boolean removeAndShift (int index, T[] oldTable, int newMask) {
        // The caller must pass an occupied index and a mask that matches oldTable's length.
        --size;

        int slot;
        while (true) {
            slot = index + 1;
            while (true) {
                slot &= newMask;
                T k = oldTable[slot];
                if (k != null) {
                    int modHash = hash(k.hashCode()) & newMask;
                    // The entry at slot may fill the gap at index only if its home slot is not
                    // cyclically within (index, slot]. For example, with mask 15 and the gap at 3,
                    // an entry at 5 with home 2 moves, but one with home 4 stays. Wrapped, with
                    // the gap at 14, an entry at 1 with home 10 moves, but one with home 0 stays.
                    if (index <= slot ? index >= modHash || modHash > slot : index >= modHash && modHash > slot) {
                        oldTable[index] = k;
                        index = slot;
                        break;
                    }
                    slot++;
                    continue;
                }

                // An empty slot ends the chain, so the last gap is cleared and true is always
                // returned.
                oldTable[index] = null;
                return true;
            }
        }
    }

    // Spreads the bits with the golden-ratio multiplier.
    public static int hash (int h) {
        // The multiplication wraps on overflow; folding the high half into the low bits matters
        // because the mask keeps only low bits.
        h *= 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
