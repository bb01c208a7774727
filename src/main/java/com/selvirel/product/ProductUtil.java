/*
 * Picks a set of per-package configuration strings, such as a channel name, an app id, a short key
 * and several account keys, by matching a package-name string against a fixed list of packages. It
 * also offers three boolean checks against single package names. No field or parameter holds that
 * string. Instead, each of the ten methods carries its own copy of the literal
 * "com.jt.ppllq.tools", so moving the build to another package means editing all ten together. The
 * methods share no state and need no call order. With the current literal, every check returns
 * false and every switch lands in its "com.jt.ppllq.tools" case.
 */
package com.selvirel.product;

/**
 * Declares no fields and only static methods. Each result depends only on the literals written
 * inside that method, so two calls to the same method always agree.
 */
public class ProductUtil {

    /**
     * Both operands of equals are fixed literals that differ, so this returns false on every call.
     * String.equals is an exact, case-sensitive match, so it would return true only if the first
     * literal were changed to exactly "com.jt.sxcweather.tools". getChannelName maps that package
     * to "sxc".
     */
    public static boolean isSxcWeatherTools() {
        return "com.jt.ppllq.tools".equals("com.jt.sxcweather.tools");
    }

    /**
     * Uses the same literal-against-literal test for the qcweather package, which getChannelName
     * maps to "qcweather". With the current first literal it returns false.
     */
    public static boolean isQcWeatherTools() {
        return "com.jt.ppllq.tools".equals("com.jt.qcweather.tools");
    }

    /**
     * Tests for the swtj package, which getChannelName maps to "swtj". The subject literal
     * differs, so this yields false until that literal is changed.
     */
    public static boolean isSwtjTools() {
        return "com.jt.ppllq.tools".equals("com.jt.swtj.tools");
    }

    /**
     * Maps the package name to a channel string. The flag matters only in the
     * "com.selvirel.video" branch and the default. With the current subject it returns "ppllq"
     * whatever is passed.
     */
    public static String getChannelName(boolean reDianDuanZi6) {
        // A String switch compares hashCode first and then equals, so each label must match the
        // subject exactly, letter case included. Because the subject is a constant, only the
        // "com.jt.ppllq.tools" label is reached, and the default runs only after the subject is
        // edited to a name not listed. Java rejects duplicate case labels at compile time, so any
        // package added here needs a label that is not already present.
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "huohuo_lite";
            case "com.hd.video":
                return "hongdianshipin";
            case "com.wk.video":
                return "wk";
            case "com.xixi.video":
                return "xixishipin";
            case "com.tableau.video":
                return "huohuoshipin";
            case "com.selvirel.video":
                // Worked example: if the subject were "com.selvirel.video", getChannelName(true)
                // would return "redianduanzi6" and getChannelName(false) would return
                // "redianduanzi". Every other named label returns a fixed string and ignores the
                // argument.
                return reDianDuanZi6 ? "redianduanzi6" : "redianduanzi";
            case "com.jt.kunclean.video":
                return "kunclean";
            case "com.jt.qttlite.video":
                return "qttlite";
            case "com.jt.rhjs.video":
                return "rhjs";
            case "com.jt.qzclean.tools":
                return "qzclean";
            case "com.jt.zzclean.tools":
                return "zzclean";
            case "com.jt.sxcweather.tools":
                return "sxc";
            case "com.jt.qcweather.tools":
                return "qcweather";
            case "com.jt.bbxllq.tools":
                return "bbxllq";
            case "com.jt.kjqlds.tools":
                return "kjqlds";
            case "com.jt.hyjsb.video":
                return "hyjsb";
            case "com.jt.swtj.tools":
                return "swtj";
            case "com.jt.kzqlds.tools":
                return "kzqlds";
            case "com.jt.qjql.tools":
                return "qjql";
            case "com.jt.lzql.tools":
                return "lzql";
            case "com.jt.jbql.tools":
                return "jbql";
            // This label matches the current subject. If either this label or the subject is
            // renamed without the other, the call falls through to the default. The result then
            // becomes "redianduanzi" or "redianduanzi6" depending on the flag, instead of "ppllq".
            case "com.jt.ppllq.tools":
                return "ppllq";
            case "com.jt.ngjsb.video":
                return "ngjsb";
            // The default is reached only when the subject matches none of the labels above.
            default:
                return reDianDuanZi6 ? "redianduanzi6" : "redianduanzi";
        }
    }

    /**
     * Returns the app id for the package. Unknown names fall back to the same value as
     * "com.selvirel.video".
     */
    public static String getAppId() {
        // Uses the same constant subject as getChannelName and has the same set of labels, so for
        // any one subject the two methods take the case for the same package. Today only the
        // "com.jt.ppllq.tools" case runs. It takes no argument, so nothing a caller passes can
        // change the result.
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "APP_ID_PLACEHOLDER_0";
            case "com.hd.video":
                return "APP_ID_PLACEHOLDER_1";
            case "com.wk.video":
                return "APP_ID_PLACEHOLDER_2";
            case "com.xixi.video":
                return "APP_ID_PLACEHOLDER_3";
            case "com.tableau.video":
                return "APP_ID_PLACEHOLDER_4";
            case "com.selvirel.video":
                return "APP_ID_PLACEHOLDER_5";
            case "com.jt.kunclean.video":
                return "APP_ID_PLACEHOLDER_6";
            case "com.jt.qttlite.video":
                return "APP_ID_PLACEHOLDER_7";
            case "com.jt.rhjs.video":
                return "APP_ID_PLACEHOLDER_8";
            case "com.jt.qzclean.tools":
                return "APP_ID_PLACEHOLDER_9";
            case "com.jt.zzclean.tools":
                return "zzclean";
            case "com.jt.sxcweather.tools":
                return "APP_ID_PLACEHOLDER_11";
            case "com.jt.qcweather.tools":
                return "qcweather";
            case "com.jt.bbxllq.tools":
                return "APP_ID_PLACEHOLDER_13";
            case "com.jt.kjqlds.tools":
                return "APP_ID_PLACEHOLDER_14";
            case "com.jt.hyjsb.video":
                return "APP_ID_PLACEHOLDER_15";
            case "com.jt.swtj.tools":
                return "APP_ID_PLACEHOLDER_16";
            case "com.jt.kzqlds.tools":
                return "APP_ID_PLACEHOLDER_17";
            case "com.jt.qjql.tools":
                return "APP_ID_PLACEHOLDER_18";
            case "com.jt.lzql.tools":
                return "APP_ID_PLACEHOLDER_19";
            case "com.jt.jbql.tools":
                return "APP_ID_PLACEHOLDER_20";
            // This branch is the one taken with the current subject, so editing this string
            // changes what getAppId returns for this build.
            case "com.jt.ppllq.tools":
                return "APP_ID_PLACEHOLDER_21";
            case "com.jt.ngjsb.video":
                return "APP_ID_PLACEHOLDER_22";
            // The default mirrors the "com.selvirel.video" case. Keep the two in step if either
            // changes.
            default:
                // Returns the same string as the "com.selvirel.video" case. Any subject outside
                // the listed labels therefore gets that package's app id rather than an error or
                // null.
                return "APP_ID_PLACEHOLDER_5";
        }
    }

    /**
     * Short key per package. Unknown names fall back to the same value as "com.selvirel.video".
     */
    public static String getShortKey() {
        // Follows the same pattern as getAppId. The current subject selects the
        // "com.jt.ppllq.tools" case, and no input can produce null.
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "SHORT_KEY_PLACEHOLDER_0";
            case "com.hd.video":
                return "SHORT_KEY_PLACEHOLDER_1";
            case "com.wk.video":
                return "SHORT_KEY_PLACEHOLDER_2";
            case "com.xixi.video":
                return "SHORT_KEY_PLACEHOLDER_3";
            case "com.tableau.video":
                return "SHORT_KEY_PLACEHOLDER_4";
            case "com.selvirel.video":
                return "SHORT_KEY_PLACEHOLDER_5";
            case "com.jt.kunclean.video":
                return "SHORT_KEY_PLACEHOLDER_6";
            case "com.jt.qttlite.video":
                return "SHORT_KEY_PLACEHOLDER_7";
            case "com.jt.rhjs.video":
                return "SHORT_KEY_PLACEHOLDER_8";
            case "com.jt.qzclean.tools":
                return "SHORT_KEY_PLACEHOLDER_9";
            case "com.jt.zzclean.tools":
                return "SHORT_KEY_PLACEHOLDER_10";
            case "com.jt.sxcweather.tools":
                return "SHORT_KEY_PLACEHOLDER_11";
            case "com.jt.qcweather.tools":
                return "SHORT_KEY_PLACEHOLDER_12";
            case "com.jt.bbxllq.tools":
                return "SHORT_KEY_PLACEHOLDER_13";
            case "com.jt.kjqlds.tools":
                return "SHORT_KEY_PLACEHOLDER_14";
            case "com.jt.hyjsb.video":
                return "SHORT_KEY_PLACEHOLDER_15";
            case "com.jt.swtj.tools":
                return "SHORT_KEY_PLACEHOLDER_16";
            case "com.jt.kzqlds.tools":
                return "SHORT_KEY_PLACEHOLDER_17";
            case "com.jt.qjql.tools":
                return "SHORT_KEY_PLACEHOLDER_18";
            case "com.jt.lzql.tools":
                return "SHORT_KEY_PLACEHOLDER_19";
            case "com.jt.jbql.tools":
                return "SHORT_KEY_PLACEHOLDER_20";
            // This is the case taken today. Its string is also returned by the
            // "com.jt.ngjsb.video" case, so moving the subject between those two packages leaves
            // the short key unchanged. To give them distinct keys, edit one of the two returns.
            case "com.jt.ppllq.tools":
                return "SHORT_KEY_PLACEHOLDER_21";
            case "com.jt.ngjsb.video":
                return "SHORT_KEY_PLACEHOLDER_21";
            default:
                // Like getAppId, this falls back to the "com.selvirel.video" value, so a typo in
                // the subject silently yields that package's short key.
                return "SHORT_KEY_PLACEHOLDER_5";
        }
    }

    /**
     * Every label and the default return one identical string, so the result does not depend on
     * the subject at all. Changing the package literal here has no effect. A per-package partner
     * id would need the matching case edited, and the default still covers any name not listed.
     */
    public static String getPartnerId() {
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.hd.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.wk.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.xixi.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.tableau.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.selvirel.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.kunclean.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.qttlite.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.rhjs.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.qzclean.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.zzclean.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.sxcweather.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.qcweather.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.bbxllq.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.kjqlds.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.hyjsb.video":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.swtj.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.kzqlds.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.qjql.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.lzql.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.jbql.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.ppllq.tools":
                return "PARTNER_ID_PLACEHOLDER";
            case "com.jt.ngjsb.video":
                return "PARTNER_ID_PLACEHOLDER";
            default:
                return "PARTNER_ID_PLACEHOLDER";
        }
    }

    /**
     * Every branch, the default included, returns the same string, so this method gives one value
     * whatever the subject. Editing only the "com.jt.ppllq.tools" case would change the value for
     * the current subject and leave the other packages as they are.
     */
    public static String getSignKey() {
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.hd.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.wk.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.xixi.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.tableau.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.selvirel.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.kunclean.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.qttlite.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.rhjs.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.qzclean.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.zzclean.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.sxcweather.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.qcweather.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.bbxllq.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.kjqlds.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.hyjsb.video":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.swtj.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.kzqlds.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.qjql.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.lzql.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.jbql.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.ppllq.tools":
                return "SIGN_KEY_PLACEHOLDER";
            case "com.jt.ngjsb.video":
                return "SIGN_KEY_PLACEHOLDER";
            default:
                return "SIGN_KEY_PLACEHOLDER";
        }
    }

    /**
     * Has the same shape as getPartnerId: all labels and the default share one return value. The
     * switch only matters once one of the cases is given its own string, and then only if the
     * subject names that package.
     */
    public static String getMerchantId() {
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.hd.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.wk.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.xixi.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.tableau.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.selvirel.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.kunclean.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.qttlite.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.rhjs.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.qzclean.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.zzclean.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.sxcweather.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.qcweather.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.bbxllq.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.kjqlds.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.hyjsb.video":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.swtj.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.kzqlds.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.qjql.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.lzql.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.jbql.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.ppllq.tools":
                return "MERCHANT_ID_PLACEHOLDER";
            case "com.jt.ngjsb.video":
                return "MERCHANT_ID_PLACEHOLDER";
            default:
                return "MERCHANT_ID_PLACEHOLDER";
        }
    }

    /**
     * Every case and the default return one identical string, so the current subject and any
     * renamed one give the same result. As in the other lookups, the subject literal must be kept
     * equal to the copies in the other nine methods for the per-package cases to agree.
     */
    public static String getAccessKey() {
        switch ("com.jt.ppllq.tools") {
            case "com.jt.hanhan.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.hd.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.wk.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.xixi.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.tableau.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.selvirel.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.kunclean.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.qttlite.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.rhjs.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.qzclean.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.zzclean.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.sxcweather.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.qcweather.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.bbxllq.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.kjqlds.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.hyjsb.video":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.swtj.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.kzqlds.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.qjql.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.lzql.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.jbql.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.ppllq.tools":
                return "ACCESS_KEY_PLACEHOLDER";
            case "com.jt.ngjsb.video":
                return "ACCESS_KEY_PLACEHOLDER";
            default:
                return "ACCESS_KEY_PLACEHOLDER";
        }
    }
}
