/*
 * Wraps a list of entries so it can be used in a for-each loop; the iterator is the list's own, so
 * it sees the list's current contents.
 */
package config;

import java.util.Iterator;
import java.util.List;

public final class EntryList implements Iterable<Entry> {
    public final List<Entry> entries;

    public EntryList(List<Entry> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Entry> iterator() {
        return entries.iterator();
    }
}
