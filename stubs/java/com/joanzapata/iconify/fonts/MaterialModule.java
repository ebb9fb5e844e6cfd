// Stand-in for Iconify's Material icon font module (not served here).
package com.joanzapata.iconify.fonts;

/** Stands for the Material Design icon font; it carries no font data. */
public class MaterialModule {
}
