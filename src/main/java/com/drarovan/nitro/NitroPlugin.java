package com.drarovan.nitro;

import unnamed.CorePlugin;
import unnamed.PluginRegistry;

/**
 * The plugin labelled "nitro", which float_common_atoms depends on; installed once per registry.
 */
public final class NitroPlugin extends CorePlugin {
    private static final String LABEL = "nitro";

    private NitroPlugin() {
        super(LABEL);
    }

    public static void install(final PluginRegistry registry) {
        // The lookup by label comes first, so repeated installs add only one plugin to a registry.
        if (registry.findPlugin(LABEL) == null) {
            registry.addPlugin(new NitroPlugin());
        }
    }
}
