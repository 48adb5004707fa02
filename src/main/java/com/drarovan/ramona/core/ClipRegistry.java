package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import unnamed.TrackItem;

/** Every track item that a merge inserted, by its id. */
public final class ClipRegistry {
    private static final Map<UUID, TrackItem> ITEMS = new HashMap<>();

    private ClipRegistry() {
    }

    /**
     * A later item with the same id replaces the earlier one. This class never removes entries.
     */
    public static synchronized void register(final TrackItem item) {
        ITEMS.put(item.getId(), item);
    }

    public static synchronized TrackItem find(final UUID id) {
        return ITEMS.get(id);
    }
}
