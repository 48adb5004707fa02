package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

/**
 * Interns strings as dense integer ids: the id of a string is its position in the list, so ids are
 * never reused or reordered. When not case-sensitive every stored string is lower case.
 */
public class StringIdProvider implements
                              StringIdSource {

	private final IdComparator strategy;

	public StringIdProvider(final File file, final boolean caseSensitive, final String defaultString) {
		// A file is required unless this is a TemporaryStringIdProvider, which must have none.
		assert Debug.check(!(this instanceof TemporaryStringIdProvider ? file != null : file == null));
		assert Debug.check(defaultString != null);
		assert Debug.check(!defaultString.isEmpty());
		this.file = file;
		this.caseSensitive = caseSensitive;
		this.defaultString = defaultString;

		if (caseSensitive) {
			strategy = new CaseSensitiveIdComparator(this);
		} else {
			strategy = new CaseInsensitiveIdComparator(this);
		}

		if (file != null) {
			try {
				// Loads the previously appended strings in order, so each string regains the id it
				// had when it was written.
				final DataReader r = DataReader.open(new BufferedInputStream(new FileInputStream(file)));
				try {
					while (true) {
						final String s = r.readString();
						// A case-insensitive store only holds lower case; any other content counts
						// as corrupt.
						if (!caseSensitive && !s.toLowerCase().equals(s)) {
							throw new IOException("String is not lower case");
						}
						strings.add(s);
						if (hasNonAlnum(s)) {
							nonAlnumStrings.add(s);
							// The id is the position just filled, e.g. the third string read gets
							// id 2.
							nonAlnumIds.append(strings.size() - 1);
						}
					}
				} catch (final EOFException e) {
					// expected
				} finally {
					r.close();
				}
			} catch (final IOException e) {
				// Any read failure discards the whole file and starts empty, so no partly loaded
				// id list survives.
				file.delete();
				strings.clear();
				nonAlnumStrings.clear();
				nonAlnumIds.clear();
			}
			assert Debug.check(checkInvariants());
			// Builds the sorted index right away if more than 256 strings were loaded.
			optimize();
		}
		assert Debug.check(checkInvariants());
	}

	public StringIdProvider(final File file, final boolean caseSensitive) {
		this(file, caseSensitive, "Unknown");
	}

	public StringIdProvider(final File file) {
		this(file, true);
	}

	@Override
	public int findId(final String str) {
		assert Debug.check(str != null);
		assert Debug.check(checkInvariants());

		int id = -1;
		final String key = caseSensitive ? str : str.toLowerCase();

		synchronized (strings) {
			if (sortedOrder != null) {
				assert Debug.check(checkSorted());
				assert Debug.check(sortedOrder != null);
				final int idx = searchIndex(key);
				if (idx < 0) {
					// The string may have been added since the last buildIndex() call, so we perform a linear search here
					for (int i = sortedOrder.length; i < strings.size(); ++i) {
						final String string = strings.get(i);
						if (string.equals(key)) {
							id = i;
							break;
						}
					}
				} else {
					assert Debug.check(idx >= 0 && idx < sortedOrder.length);
					final int index = sortedOrder[idx];
					assert Debug.check(strings.get(index).equals(key));
					id = index;
				}
			} else {
				// Use linear search
				final int index = strings.indexOf(key);
				if (index >= 0) {
					assert Debug.check(strings.get(index).equals(key));
					id = index;
				}
			}
		}

		assert Debug.check(id != -1 ? (caseSensitive ? strings.get(id).equals(str) : strings.get(id).equalsIgnoreCase(str)) : true);
		assert Debug.check(id == -1 ? strings.indexOf(caseSensitive ? str : str.toLowerCase()) < 0 : true);

		return id;
	}

	@Override
	public int addString(String str) {
		assert Debug.check(str != null);
		assert Debug.check(checkInvariants());

		if (str.isEmpty()) {
			// Empty strings map to the default string
			str = defaultString;
		}
		// A case-insensitive store keeps the lower-case form, in memory and in its file.
		if (!caseSensitive) {
			str = str.toLowerCase();
		}

		boolean wasAdded = false;
		int id;

		// Lookup, append and the write to the file share one lock, so two threads cannot assign
		// different ids to the same string and strings reach the file in the order of their ids.
		synchronized (strings) {
			id = findId(str);

			if (id == -1) {
				final String key = caseSensitive ? str : str.toLowerCase();
				assert Debug.check(strings.indexOf(key) < 0);
				// New ids are always the current size, keeping ids equal to list positions.
				id = strings.size();
				strings.add(key);
				if (hasNonAlnum(str)) {
					nonAlnumStrings.add(str);
					nonAlnumIds.append(id);
				}
				wasAdded = true;
			}

			assert Debug.check(strings.get(id).equals(str));

			// Only new strings are appended to the file, so the file holds each string once, in id
			// order.
			if (wasAdded && file != null) {
				// The string is new and we should write to the file store
				synchronized (file) {
					try {
						final DataWriter stream = DataWriter.open(new BufferedOutputStream(new FileOutputStream(file, true),
						    Math.max(str.length() * 2, 2)));
						try {
							assert Debug.check(!caseSensitive ? str.toLowerCase().equals(str) : true);
							stream.writeString(str);
						} finally {
							stream.close();
						}
					} catch (final IOException e) {
						Debug.errorReporter.report(e);
						// The string stays in memory with its id even though -1 is returned when the
						// append fails.
						return -1;
					}
				}
			}
		}

		assert Debug.check(checkInvariants());
		assert Debug.check(findId(str) == id);

		return id;
	}

	@Override
	public String getString(final int id) {
		assert Debug.check(checkInvariants());
		assert Debug.check(id >= 0);
		// Negative or unknown ids give "Invalid" rather than throwing.
		if (id < 0) {
			assert Debug.check(false);
			return "Invalid";
		}

		synchronized (strings) {
			if (id < strings.size()) {
				return strings.get(id);
			}
			assert Debug.check(false);
			return "Invalid";
		}
	}

	@Override
	public PrefixMatch findPrefix(final String str) {
		assert Debug.check(checkInvariants());
		final PrefixMatch result = PrefixMatch.create(this, str, collectMatches(str));
		assert Debug.check(checkInvariants());
		return result;
	}

	@Override
	public MatchResult findAll(final List strs) {
		assert Debug.check(strs != null);
		// Returns null, not an empty result, when nothing is given or nothing matches.
		if (strs.isEmpty()) {
			return null;
		}

		if (strs.size() == 1) {
			final String str = (String) strs.get(0);
			assert Debug.check(str.toLowerCase().equals(str));
			final PrefixMatch sid = findPrefix(str);
			if (sid.isEmpty()) {
				return null;
			}
			// Match positions refer to indexes in the input list, so entries without matches are
			// skipped but the remaining positions are kept.
			return new SingleMatchResult(this, sid, 0);
		} else {
			final List sids = new ArrayList(strs.size());
			final IntSequence idsWithMatches = new GrowableIntSequence(strs.size());
			for (int i = 0; i < strs.size(); ++i) {
				final String str = (String) strs.get(i);
				assert Debug.check(str.toLowerCase().equals(str));
				final PrefixMatch sid = findPrefix(str);
				if (!sid.isEmpty()) {
					sids.add(sid);
					idsWithMatches.append(i);
				}
			}

			if (sids.isEmpty()) {
				return null;
			}

			if (sids.size() == 1) {
				// There was only one actual prefix, return a wrapped single prefix file
				return new SingleMatchResult(this, (PrefixMatch) sids.get(0), idsWithMatches.get(0));
			}

			// Multiple prefixes
			return new MultiMatchResult(this, sids, idsWithMatches);
		}
	}

	private IntSequence collectMatches(final String str) {
		// Collects the ids of all strings starting with the prefix, including strings with non-alphanumeric characters
		final String strLowerCase = str.toLowerCase();
		final IntSequence ids = new GrowableIntSequence();

		synchronized (strings) {
			if (sortedOrder != null) {
				// We can at least do a fast part of the search using binary search
				final int idx = searchIndex(str);
				int start = idx < 0 ? -idx - 1 : idx;
				// The order puts a string that differs only in case below the prefix, so the walk
				// starts at the first of the strings that begin with the prefix in any case.
				while (start > 0 && strings.get(sortedOrder[start - 1]).toLowerCase().startsWith(strLowerCase)) {
					--start;
				}

				assert Debug.check(start >= 0 && start <= sortedOrder.length);
				for (int i = start; i < sortedOrder.length; ++i) {
					final int id = sortedOrder[i];
					String string = strings.get(id);
					if (caseSensitive) {
						string = string.toLowerCase();
					}
					if (!string.startsWith(strLowerCase)) {
						break;
					}
					assert Debug.check(!ids.contains(id));
					ids.append(id);
				}
			}

			// Strings added after the index was built are not in sorted order, so they are checked
			// one by one.
			for (int i = (sortedOrder == null ? 0 : sortedOrder.length); i < strings.size(); ++i) {
				String string = strings.get(i);
				if (caseSensitive) {
					string = string.toLowerCase();
				}
				if (string.startsWith(strLowerCase)) {
					assert Debug.check(!ids.contains(i));
					ids.append(i);
				}
			}

			// Also do a brute force search of non-alphanumerical strings
			for (int i = 0; i < nonAlnumStrings.size(); ++i) {
				final int id = nonAlnumIds.get(i);
				if (TextMatcher.matches(strLowerCase, nonAlnumStrings.get(i)) && !ids.contains(id)) {
					ids.append(id);
				}
			}
		}
		return ids;
	}

	@Override
	public void forEachString(final StringIdVisitor visitor) {
		assert Debug.check(checkInvariants());

		synchronized (strings) {
			int id = 0;
			for (final String string : strings) {
				assert Debug.check(getString(id).equals(string));

				visitor.visit(id, string);
				++id;
			}
		}
	}

	@Override
	public void optimize() {
		assert Debug.check(checkInvariants());
		maybeBuildIndex();
		assert Debug.check(checkInvariants());
	}

	private void maybeBuildIndex() {
		assert Debug.check(checkInvariants());

		synchronized (strings) {
			final int size = strings.size();
			// Below 257 strings a linear search is used and no index is kept.
			if (size > 256) {
				// Enough strings to use a sorted index
				if (sortedOrder == null) {
					// Need to build the index
					buildIndex();
					assert Debug.check(sortedOrder != null);
				} else if (sortedOrder.length < size) {
					// The index is out of date, just rebuild
					buildIndex();
					assert Debug.check(sortedOrder != null);
				}
			}
		}
	}

	private void buildIndex() {
		assert Debug.check(checkInvariants());
		final int size = strings.size();
		assert Debug.check(size != 0);
		assert Debug.check(size > 256);

		if (sortedOrder == null || sortedOrder.length < size) {
			// The array is refilled with ids 0..size-1 before sorting, so all ids are included.
			sortedOrder = new int[size];

			for (int i = 0; i < size; ++i) {
				sortedOrder[i] = i;
			}
		}
		assert Debug.check(sortedOrder != null);
		assert Debug.check(sortedOrder.length >= size);

		IdSorter.sort(sortedOrder, strategy);

		assert Debug.check(checkInvariants());
	}

	private int searchIndex(final String key) {
		assert Debug.check(sortedOrder != null);
		assert Debug.check(checkInvariants());

		if (caseSensitive) {
			return binarySearchExact(0, sortedOrder.length, key);
		}
		return binarySearchLower(0, sortedOrder.length, key.toLowerCase());
	}

	private int binarySearchLower(final int from, final int to, final String key) {
		assert Debug.check(sortedOrder != null);
		assert Debug.check(!caseSensitive);
		// The key must be lower case because the stored strings are compared with plain compareTo.
		assert Debug.check(key.toLowerCase().equals(key));
		int lo = from;
		int hi = to - 1;

		while (lo <= hi) {
			final int mid = (lo + hi) >>> 1;

			final String string = strings.get(sortedOrder[mid]);
			final int cmp = string.compareTo(key);

			if (cmp < 0) {
				lo = mid + 1;
			} else if (cmp > 0) {
				hi = mid - 1;
			} else {
				// Unique match
				return mid;
			}
		}
		// A negative result encodes the insertion point as -(point + 1), e.g. -1 means before the
		// first entry.
		return -(lo + 1); // key not found.
	}

	private int binarySearchExact(final int from, final int to, final String key) {
		assert Debug.check(sortedOrder != null);
		assert Debug.check(caseSensitive);
		int lo = from;
		int hi = to - 1;

		while (lo <= hi) {
			final int mid = (lo + hi) >>> 1;

			final String string = strings.get(sortedOrder[mid]);
			// Orders case-insensitively first, then exactly, matching compareStrings and the order
			// checkSorted expects.
			int cmp = string.compareToIgnoreCase(key);
			if (cmp == 0) {
				cmp = string.compareTo(key);
			}

			if (cmp < 0) {
				lo = mid + 1;
			} else if (cmp > 0) {
				hi = mid - 1;
			} else {
				// Unique match
				return mid;
			}
		}
		return -(lo + 1); // key not found.
	}

	private boolean hasNonAlnum(final String str) {
		for (int i = 0; i < str.length(); ++i) {
			if (!isAlphanumeric(str.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	private boolean isAlphanumeric(final char c) {
		return Character.isLetterOrDigit(c);
	}

	private boolean checkInvariants() {
		assert Debug.check(!(this instanceof TemporaryStringIdProvider ? file != null : file == null));

		// The checks call findId, which would check the invariants again.
		if (checking) {
			// Avoid recursion
			return true;
		}
		checking = true;

		synchronized (strings) {
			// Check that index is OK
			assert Debug.check(strings != null);
			assert Debug.check(sortedOrder != null ? sortedOrder.length <= sortedOrder.length : true);
			assert Debug.check(sortedOrder != null ? sortedOrder.length >= 256 : true);
			assert Debug.check(checkSorted());

			assert Debug.check(nonAlnumStrings.size() == nonAlnumIds.size());
			assert Debug.check(checkIndexConsistency());
			assert Debug.check(checkLowerCase());
		}

		checking = false;

		return true;
	}

	private boolean checkIndexConsistency() {
		for (int i = 0; i < nonAlnumStrings.size(); ++i) {
			final String str = nonAlnumStrings.get(i);
			assert Debug.check(hasNonAlnum(str));
			final int id = nonAlnumIds.get(i);
			assert Debug.check(id == findId(str));
		}
		return true;
	}

	private boolean checkLowerCase() {
		if (!caseSensitive) {
			for (int i = 0; i < strings.size(); ++i) {
				final String str = strings.get(i);
				assert Debug.check(str.toLowerCase().equals(str));
			}
		}
		return true;
	}

	private boolean checkSorted() {
		if (sortedOrder != null) {
			String prev = null;
			for (int i = 0; i < sortedOrder.length; ++i) {
				final int id = sortedOrder[i];
				final String str = strings.get(id);
				if (prev != null) {
					if (caseSensitive) {
						// Adjacent entries must be strictly ordered, so the index holds no
						// duplicates.
						assert Debug.check(compareStrings(prev, str) < 0);
					} else {
						assert Debug.check(prev.compareTo(str) < 0);
					}
				}
				prev = str;
			}
		}
		return true;
	}

	private static int compareStrings(final String str1, final String str2) {
		int cmp = str1.compareToIgnoreCase(str2);
		if (cmp == 0) {
			cmp = str1.compareTo(str2);
		}
		return cmp;
	}

	@Override
	public String toString() {
		return file == null ? "TemporaryStringIdProvider" : file.getPath();
	}

	/**
	 * Entries
	 */
	final List<String> strings = new ArrayList<>();
	/**
	 * Strings that have non-alphanumeric characters
	 */
	private final List<String> nonAlnumStrings = new ArrayList<>();
	/**
	 * Ids corresponding to the strings
	 */
	private final IntSequence nonAlnumIds = new GrowableIntSequence();
	/**
	 * Ids in sorted order, or null if an index has not been built yet. Strings added after the index was built are
	 * searched linearly.
	 */
	private int[] sortedOrder;
	/**
	 * True if addString is case-sensitive, false if it's case-insensitive
	 */
	private final boolean caseSensitive;
	/**
	 * Guards against recursive invariant checks
	 */
	private boolean checking;
	/**
	 * File to write changes to. It is opened and closed inside addString
	 */
	private final File file;

	private final String defaultString;

}
