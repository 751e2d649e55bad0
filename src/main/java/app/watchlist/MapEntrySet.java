/*
 * A live set view over a HashMapBuilder. Kind 0 makes it the entry set, and any other kind makes
 * it the key set. Size, clear, membership and removal all go straight to the backing map, so
 * changes show in both places, while add always throws. iterator returns an EntryIterator for
 * entries, or a KeyIterator seeded with eight KeyNodeCursor instances for keys.
 */
package app.watchlist;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;

public final class MapEntrySet extends AbstractMutableSet {
	public final byte kind;
	public final HashMapBuilder map;

	public MapEntrySet(HashMapBuilder map, byte kind) {
		super();
		this.kind = kind;
		this.map = map;
	}

	@Override
	public final int getSize() {
		return map.count;
	}

	@Override
	public final boolean add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		map.clear();
	}

	@Override
	public final boolean contains(Object element) {
		switch(kind) {
			case 0:
				if(element instanceof Map.Entry) {
					Map.Entry entry = (Map.Entry)element;
					Object key = entry.getKey();
					HashMapBuilder map = this.map;
					Object value = map.get(key);
					boolean found;
					// A non-null stored value matches by equals. A null match counts only when the
					// entry's value is null and containsKey confirms the key, because a null from
					// get does not by itself prove the key is present.
					if(value != null) {
						found = value.equals(entry.getValue());
					} else if(entry.getValue() == null && map.containsKey(entry.getKey())) {
						found = true;
					} else {
						found = false;
					}

					return found;
				}

				return false;
			default:
				return map.containsKey(element);
		}
	}

	@Override
	public final Iterator iterator() {
		byte kind = this.kind;
		HashMapBuilder map = this.map;
		switch(kind) {
			case 0:
				return new EntryIterator(map);
			default:
				NodeCursor[] cursors = new NodeCursor[8];

				for(int i = 0; i < 8; ++i) {
					cursors[i] = new KeyNodeCursor((byte)1);
				}

				return new KeyIterator(map, cursors);
		}
	}

	@Override
	public final boolean remove(Object element) {
		byte kind = this.kind;
		HashMapBuilder map = this.map;
		boolean removed = false;
		switch(kind) {
			case 0:
				if(element instanceof Map.Entry) {
					Map.Entry entry = (Map.Entry)element;
					removed = map.remove(entry.getKey(), entry.getValue());
				}

				return removed;
			default:
				// containsKey is checked first, so the result reports whether the key existed even
				// when its value was null.
				if(map.containsKey(element)) {
					map.remove(element);
					removed = true;
				}

				return removed;
		}
	}
}
