// Stand-in for the ad SDK's hidden text table (the ad service is not rebuilt here): the hidden
// strings stay hidden, so every method returns null.
package net.sellelin.niofile.libs.adsbase;

public final class TextResources {

    private TextResources() {
    }

    public static String chineseDx() {
        return null;
    }

    public static String currencyLabel() {
        return null;
    }

    public static String decimalLabel() {
        return null;
    }

    public static String duodecimalLabel() {
        return null;
    }

    public static String englishA1d() {
        return null;
    }

    public static String englishAa() {
        return null;
    }

    public static String englishAb() {
        return null;
    }

    public static String englishAc() {
        return null;
    }

    public static String englishAe() {
        return null;
    }

    public static String englishAf() {
        return null;
    }

    public static String englishAg() {
        return null;
    }

    public static String englishAi() {
        return null;
    }

    public static String englishDx() {
        return null;
    }

    public static String nonaryLabel() {
        return null;
    }

    public static String octonaryLabel() {
        return null;
    }

    public static String primaryLabel() {
        return null;
    }

    public static String quaternaryLabel() {
        return null;
    }

    public static String quattuordecimalLabel() {
        return null;
    }

    public static String quinaryLabel() {
        return null;
    }

    public static String secondaryLabel() {
        return null;
    }

    public static String senaryLabel() {
        return null;
    }

    public static String septenaryLabel() {
        return null;
    }

    public static String simplifiedChineseA1d() {
        return null;
    }

    public static String simplifiedChineseAa() {
        return null;
    }

    public static String simplifiedChineseAb() {
        return null;
    }

    public static String simplifiedChineseAc() {
        return null;
    }

    public static String simplifiedChineseAe() {
        return null;
    }

    public static String simplifiedChineseAf() {
        return null;
    }

    public static String simplifiedChineseAh() {
        return null;
    }

    public static String simplifiedChineseAi() {
        return null;
    }

    public static String tertiaryLabel() {
        return null;
    }

    public static String traditionalChineseA1d() {
        return null;
    }

    public static String traditionalChineseAa() {
        return null;
    }

    public static String traditionalChineseAb() {
        return null;
    }

    public static String traditionalChineseAc() {
        return null;
    }

    public static String traditionalChineseAe() {
        return null;
    }

    public static String traditionalChineseAf() {
        return null;
    }

    public static String traditionalChineseAh() {
        return null;
    }

    public static String traditionalChineseAi() {
        return null;
    }

    public static String tridecimalLabel() {
        return null;
    }

    public static String undecimalLabel() {
        return null;
    }
}
