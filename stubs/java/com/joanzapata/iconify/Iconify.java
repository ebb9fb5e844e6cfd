// Stand-in for Iconify's entry point (not served here): records the icon font modules the app
// registers; no icon fonts are loaded.
package com.joanzapata.iconify;

import com.joanzapata.iconify.fonts.MaterialModule;

import java.util.ArrayList;
import java.util.List;

/** Registry of icon font modules. */
public final class Iconify {
    private static final List<MaterialModule> MODULES = new ArrayList<>();

    private Iconify() {
    }

    /** Registers the module. */
    public static void with(MaterialModule module) {
        // Returns nothing, unlike Iconify's, which returns a chainable initializer.
        synchronized (MODULES) {
            MODULES.add(module);
        }
    }
}
