/*
 * Supplies the UI texts of a download and install flow (progress, failures, install status, reload
 * and pull-to-refresh prompts, points messages) in simplified Chinese, traditional Chinese or
 * English, chosen by the JVM default locale. Every public getter passes a static override field
 * and a short key to lookup, which returns the override if it is non-null, else the key's entry in
 * the table picked by selectStrings, else an empty string. The three tables are HashMaps built
 * lazily by synchronized getters and kept in static fields, with some values taken from
 * TextResources. Exceptions while building, choosing or reading a table are swallowed, so callers
 * get text or "" rather than an error.
 */
package net.sellelin.niofile.libs.adsbase.strings;

import java.util.HashMap;
import java.util.Locale;

import net.sellelin.niofile.libs.adsbase.TextResources;

public class LocalizedStrings {

	/**
	 * Each getter here returns its override when set, otherwise the current locale's entry,
	 * otherwise ""; for example, with no override and an English default locale, this one yields
	 * "Release to Refresh" from key ng.
	 */
	public static String getReleaseRefreshText(){
		return lookup(releaseToRefreshText, "ng");
	}
	public static String getRewardPointsFailedText(){
		return lookup(rewardPointsFailedText, "aa");
	}
	public static String getConsumePointsFailedText(){
		return lookup(consumePointsFailedText, "ab");
	}
	public static String getUpdatePointsFailedText(){
		return lookup(updatePointsFailedText, "ac");
	}
	public static String getAdKeyText(){
		// Unlike its neighbours, this getter is keyed by the shared adKeyCode constant rather than
		// a literal.
		return lookup(adKeyText, adKeyCode);
	}
	public static String getPointsLabelText(){
		return lookup(pointsLabelText, "af");
	}
	public static String getUnfinishedTasksText(){
		return lookup(unfinishedTasksText, "ah");
	}
	
	/**
	 * Cache for the simplified Chinese table; it stays null until the first call of its getter and
	 * is then reused for the life of the class.
	 */
	private static HashMap simplifiedChineseStrings = null;

	/**
	 * synchronized so that concurrent first calls build the table once; later calls only take the
	 * lock and return the cached map.
	 */
	private static synchronized HashMap getSimplifiedChineseStrings() {
		try {
			if (simplifiedChineseStrings == null) {
				// The field is assigned before the entries are added, so if a TextResources call
				// below throws, the catch swallows it and this call and every later one return the
				// map holding only the entries added before the failure.
				simplifiedChineseStrings = new HashMap();
				simplifiedChineseStrings.put("da", "连接服务器中...");
				simplifiedChineseStrings.put("db", "下载即将开始");
				simplifiedChineseStrings.put("dc", "开始下载");
				simplifiedChineseStrings.put("dd", "开始为您下载应用《%s》");
				simplifiedChineseStrings.put("de", "正在下载 ");
				simplifiedChineseStrings.put("df", "正在下载《%s》");
				simplifiedChineseStrings.put("dg", "已完成: ");
				simplifiedChineseStrings.put("dh", "下载速度: ");
				simplifiedChineseStrings.put("di", "成功下载《%s》");
				simplifiedChineseStrings.put("dj", "下载失败");
				simplifiedChineseStrings.put("dk", "下载《%s》失败");
				simplifiedChineseStrings.put("dl", "下载失败，无法连接服务器");
				simplifiedChineseStrings.put("dm", "下载失败，请检查存储空间是否足够");
				simplifiedChineseStrings.put("dn", "下载失败，请检查网络设置");
				simplifiedChineseStrings.put("do", "下载任务停止");
				simplifiedChineseStrings.put("dp", "请检查网络设置并且重新下载!");
				simplifiedChineseStrings.put("dq", "存储空间不足，请确保存储卡有足够空间!");
				simplifiedChineseStrings.put("dr", "选择打开方式");
				simplifiedChineseStrings.put("ds", "确定");
				simplifiedChineseStrings.put("dt", "点击安装");
				simplifiedChineseStrings.put("du","下载成功");
				simplifiedChineseStrings.put("dv","安装成功");
				simplifiedChineseStrings.put("dw", "安装状态提示");
				// Several values come from TextResources instead of literals; if one returns null,
				// HashMap stores the null and lookup later turns it into the default.
				simplifiedChineseStrings.put("dx", TextResources.chineseDx());
				simplifiedChineseStrings.put("na", "设置网络");
				simplifiedChineseStrings.put("nb", "重新加载");
				simplifiedChineseStrings.put("nc", "加载失败，请选择以下操作：");
				simplifiedChineseStrings.put("nd", "连接服务器失败，请稍后重试");
				simplifiedChineseStrings.put("ne", "正在努力加载");
				simplifiedChineseStrings.put("nf", "下拉刷新");
				simplifiedChineseStrings.put("ng", "释放刷新");
				simplifiedChineseStrings.put("pb", "奖励积" + "分失败");
				simplifiedChineseStrings.put("pa", "无法更新积" + "分");
				simplifiedChineseStrings.put("pc", "消费积" + "分失败");
				simplifiedChineseStrings.put("pd", " 温馨提示");
				simplifiedChineseStrings.put("aa", TextResources.simplifiedChineseAa());
				simplifiedChineseStrings
						.put("ab", TextResources.simplifiedChineseAb());
				simplifiedChineseStrings.put("ac", TextResources.simplifiedChineseAc());
				simplifiedChineseStrings.put(adKeyCode, TextResources.simplifiedChineseA1d());
				simplifiedChineseStrings.put("ae", TextResources.simplifiedChineseAe());
				simplifiedChineseStrings.put("af", TextResources.simplifiedChineseAf());
				simplifiedChineseStrings.put("ag", "您已经达到今天的下载上限啦，不能继续下载了，明天再来吧");
				simplifiedChineseStrings.put("ah", TextResources.simplifiedChineseAh());
				simplifiedChineseStrings.put("ai", TextResources.simplifiedChineseAi());
				simplifiedChineseStrings.put("aj", "积".trim() + "分");
				simplifiedChineseStrings.put("ak", "测试模式");
			}
		} catch (Throwable t) {
		}
		return simplifiedChineseStrings;
	}

	private static HashMap traditionalChineseStrings = null;

	/**
	 * This table is built the same way as the simplified one and has the same key set, so any key
	 * found in one of the three tables is found in all of them.
	 */
	private static synchronized HashMap getTraditionalChineseStrings() {
		try {
			if (traditionalChineseStrings == null) {
				traditionalChineseStrings = new HashMap();
				traditionalChineseStrings.put("da", "連接服務器中...");
				traditionalChineseStrings.put("db", "下載即將開始");
				traditionalChineseStrings.put("dc", "開始下載");
				traditionalChineseStrings.put("dd", "開始為您下載應用《%s》");
				traditionalChineseStrings.put("de", "正在下載 ");
				traditionalChineseStrings.put("df", "正在下載《%s》");
				traditionalChineseStrings.put("dg", "已完成： ");
				traditionalChineseStrings.put("dh", "下載速度： ");
				traditionalChineseStrings.put("di", "成功下載《%s》");
				traditionalChineseStrings.put("dj", "下載失敗");
				traditionalChineseStrings.put("dk", "下載《%s》失敗");
				traditionalChineseStrings.put("dl", "下載失敗，無法連接服務器");
				traditionalChineseStrings.put("dm", "下載失敗，請檢查存儲空間是否足夠");
				traditionalChineseStrings.put("dn", "下載失敗，請檢查網絡設置");
				traditionalChineseStrings.put("do", "下載任務停止");
				traditionalChineseStrings.put("dp", "請檢查網絡設置並且重新下載！");
				traditionalChineseStrings.put("dq", "存儲空間不足，請確保存儲卡有足夠空間！");
				traditionalChineseStrings.put("dr", "選擇打開方式");
				traditionalChineseStrings.put("ds", "確定");
				traditionalChineseStrings.put("dt","點擊安裝");
				traditionalChineseStrings.put("du","下載成功");
				traditionalChineseStrings.put("dv","安裝成功");
				traditionalChineseStrings.put("dw", "安裝狀態提示");
				traditionalChineseStrings.put("dx", TextResources.chineseDx());
				traditionalChineseStrings.put("na", "設置網絡");
				traditionalChineseStrings.put("nb", "重新加載");
				traditionalChineseStrings.put("nc", "加載失敗,請選擇以下操作：");
				traditionalChineseStrings.put("nd", "連接伺服器失敗，請稍後重試");
				traditionalChineseStrings.put("ne", "正在努力加載");
				traditionalChineseStrings.put("nf", "下拉刷新");
				traditionalChineseStrings.put("ng", "釋放刷新");
				traditionalChineseStrings.put("pa", "無法更新積" + "分");
				traditionalChineseStrings.put("pb", "獎勵積" + "分失敗");
				traditionalChineseStrings.put("pc", "消費積" + "分失敗");
				traditionalChineseStrings.put("pd", " 溫馨提示");
				traditionalChineseStrings.put("aa",
						TextResources.traditionalChineseAa());
				traditionalChineseStrings.put("ab",
						TextResources.traditionalChineseAb());
				traditionalChineseStrings.put("ac",
						TextResources.traditionalChineseAc());
				traditionalChineseStrings.put(adKeyCode,
						TextResources.traditionalChineseA1d());
				traditionalChineseStrings.put("ae", TextResources.traditionalChineseAe());
				traditionalChineseStrings.put("af", TextResources.traditionalChineseAf());
				traditionalChineseStrings.put("ag", "已經達到今天的下載上限啦，不能繼續下載了，明天再來吧");
				traditionalChineseStrings.put("ah", TextResources.traditionalChineseAh());
				traditionalChineseStrings.put("ai", TextResources.traditionalChineseAi());
				traditionalChineseStrings.put("aj", "積".trim() + "分");
				traditionalChineseStrings.put("ak", "測試模式");
			}
		} catch (Throwable t) {
		}
		return traditionalChineseStrings;
	}

	private static HashMap englishStrings = null;

	/**
	 * selectStrings returns this table for every locale other than the two Chinese ones and
	 * whenever locale detection fails, so English is the fallback language.
	 */
	private static synchronized HashMap getEnglishStrings() {
		try {
			if (englishStrings == null) {
				englishStrings = new HashMap();
				englishStrings.put("da", "Connecting to server...");
				englishStrings.put("db", "Downloading about to begin");
				englishStrings.put("dc", "Start downloading");
				englishStrings.put("dd", "Start to download app \u300a%s\u300b");
				englishStrings.put("de", "Downloading: ");
				englishStrings.put("df", "Downloading \u300a%s\u300b");
				englishStrings.put("dg", "Finished: ");
				englishStrings.put("dh", "Download speed:");
				englishStrings.put("di", "Success to download \u300a%s\u300b");
				englishStrings.put("dj", "Download failed");
				englishStrings.put("dk", "Fail to download \u300a%s\u300b");
				englishStrings.put("dl",
						"Fail to download, couldn't connect to server");
				englishStrings
						.put("dm",
								"Fail to download, please check if there is enough storage space");
				englishStrings.put("dn",
						"Fail to download, please check network setting");
				englishStrings.put("do", "Download task stoped");
				englishStrings.put("dp",
						"Please check your network setting and download again!");
				englishStrings
						.put("dq",
								"Not enough storage space. Please make sure memory card has enough memory!");
				englishStrings.put("dr", "Select the open way");
				englishStrings.put("ds", "Confirm");
				englishStrings.put("dt", "Click to install");
				englishStrings.put("du","Successfully download");
				englishStrings.put("dv","Successfully install");
				englishStrings.put("dw", "Installation status hint");
				englishStrings.put("dx", TextResources.englishDx());
				englishStrings.put("na", "Setting network");
				englishStrings.put("nb", "Reload");
				englishStrings.put("nc",
						"Fail to load, please select the below operations:");
				englishStrings.put("nd",
						"Fail to connect to server, please try later.");
				englishStrings.put("ne", "Loading");
				englishStrings.put("nf", "Pull to Refresh");
				englishStrings.put("ng", "Release to Refresh");
				englishStrings.put("pa", "Unable to update po" + "ints");
				englishStrings.put("pb", "Fail to reward po" + "ints");
				englishStrings.put("pc", "Fail to consume po" + "ints");
				englishStrings.put("pd", " Gentle hint");
				englishStrings.put("aa",
						TextResources.englishAa());
				englishStrings.put("ab",
						TextResources.englishAb());
				englishStrings.put("ac",
						TextResources.englishAc());
				englishStrings.put(adKeyCode,
						TextResources.englishA1d());
				englishStrings.put("ae", TextResources.englishAe());
				englishStrings.put("af", TextResources.englishAf());
				englishStrings.put("ag", TextResources.englishAg());
				englishStrings.put("ah", "You still have some unfinished tasks");
				englishStrings.put("ai", TextResources.englishAi());
				englishStrings.put("aj", "Po" + "ints");
				englishStrings.put("ak", "Test Model");
			}
		} catch (Throwable t) {
		}
		return englishStrings;
	}

	// Simplified or traditional Chinese for those locales, English for all others.
	private static HashMap selectStrings() {
		// Locale.equals matches language, country, variant, script and extensions exactly, so
		// zh_CN picks simplified and zh_TW traditional, while zh_HK, zh_SG or a bare zh locale all
		// fall through to English.
		try {
			// The locale is read on every call rather than cached, so a change to the default
			// locale affects the next lookup, though each table keeps its contents once built.
			Locale currentLocale = Locale.getDefault();
			if (currentLocale != null) {
				if (currentLocale.equals(Locale.SIMPLIFIED_CHINESE)) {
					return getSimplifiedChineseStrings();
				} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
					return getTraditionalChineseStrings();
				} else {
					return getEnglishStrings();
				}
			}
		} catch (Throwable t) {
		}
		// This line is reached when the default locale is null or an exception occurs; it falls
		// back to English.
		return getEnglishStrings();
	}

	// When one of these is set it is returned instead of the locale table entry.
	private static String connectingMessage;
	private static String downloadStartingMessage;
	private static String startDownloadText;
	private static String downloadAppStartText;
	private static String downloadingPrefix;
	private static String downloadingAppText;
	private static String finishedPrefix;
	private static String speedPrefix;
	private static String downloadSuccessText;
	private static String downloadFailedText;
	private static String downloadAppFailedText;
	private static String connectFailedText;
	private static String storageHintText;
	private static String networkHintText;
	private static String downloadStoppedText;
	private static String redownloadHintText;
	private static String storageFullHintText;
	private static String selectOpenWayText;
	private static String reloadText;
	private static String confirmText;
	private static String extraHintText;
	private static String settingNetworkText;
	private static String releaseRefreshText;
	private static String serverConnectFailedText;
	private static String loadingText;
	private static String pullToRefreshText;
	private static String releaseToRefreshText;

	private static String rewardPointsFailedText;
	private static String consumePointsFailedText;
	private static String updatePointsFailedText;
	private static String adKeyText;
	/**
	 * adKeyCode is public so other code can address the same entry; it evaluates to "a1d" and
	 * serves as that entry's key in all three tables.
	 */
	public static final String adKeyCode =  ("a1").trim() + "d";
	
	
	private static String pointsLabelText;
	private static String unfinishedTasksText;

	public static String getConnectingMessage() {
		return lookup(connectingMessage, "da");
	}

	/**
	 * Supplies an empty string as the default, so the public getters never return null.
	 */
	private static String lookup(String object, String key) {
		return lookupOrDefault(object, key, "");
	}

	/**
	 * object is an override that wins over the table whenever it is non-null; key is consulted
	 * only otherwise. Example: object null, default locale zh_TW and key "nf" give "下拉刷新", while a
	 * key absent from the tables gives defaultValue.
	 */
	private static String lookupOrDefault(String object, String key,
			String defaultValue) {
		String result = null;
		try {
			// The (String) cast assumes every stored value is a String; selectStrings runs on each
			// call that has no override.
			result = object == null ? (String) selectStrings().get(key)
					: object;
			if (result != null) {
				return result;
			} else {
				return defaultValue;
			}
		} catch (Throwable t) {
		}
		return defaultValue;
	}

	public static String getDownloadStartingMessage() {
		return lookup(downloadStartingMessage, "db");
	}

	public static String getStartDownloadText() {
		return lookup(startDownloadText, "dc");
	}

	/**
	 * The dd, df, di and dk values hold one %s placeholder for the app name, returned unfilled;
	 * callers format it themselves, e.g. with String.format.
	 */
	public static String getDownloadAppStartText() {
		return lookup(downloadAppStartText, "dd");
	}

	/**
	 * The de values in all three tables end with a space, so progress text can be appended
	 * directly.
	 */
	public static String getDownloadingPrefix() {
		return lookup(downloadingPrefix, "de");
	}

	public static String getDownloadingAppText() {
		return lookup(downloadingAppText, "df");
	}

	public static String getFinishedPrefix() {
		return lookup(finishedPrefix, "dg");
	}

	public static String getSpeedPrefix() {
		return lookup(speedPrefix, "dh");
	}

	public static String getDownloadSuccessText() {
		return lookup(downloadSuccessText, "di");
	}

	public static String getDownloadFailedText() {
		return lookup(downloadFailedText, "dj");
	}

	public static String getDownloadAppFailedText() {
		return lookup(downloadAppFailedText, "dk");
	}

	public static String getConnectFailedText() {
		return lookup(connectFailedText, "dl");
	}

	public static String getStorageHintText() {
		return lookup(storageHintText, "dm");
	}

	public static String getNetworkHintText() {
		return lookup(networkHintText, "dn");
	}

	public static String getDownloadStoppedText() {
		return lookup(downloadStoppedText, "do");
	}

	/**
	 * Falls back to key dr, which holds the title for choosing how to open a file in each table.
	 */
	public static String getSelectOpenWayText() {
		return lookup(redownloadHintText, "dr");
	}
	
	public static String getClickInstallText() {
		return lookup(storageFullHintText, "dt");
	}

	public static String getDownloadSuccessfulText() {
		return lookup(selectOpenWayText, "du");
	}
	
	public static String getInstallSuccessfulText() {
		return lookup(reloadText, "dv");
	}
	
	public static String getInstallStatusHintText() {
		return lookup(confirmText, "dw");
	}

	/**
	 * Key dx holds the same TextResources.chineseDx() value in both Chinese tables and englishDx()
	 * in the English one.
	 */
	public static String getExtraHintText() {
		return lookup(extraHintText, "dx");
	}

	public static String getSettingNetworkText() {
		return lookup(settingNetworkText, "na");
	}

	public static String getReloadText() {
		return lookup(releaseRefreshText, "nb");
	}

	public static String getServerConnectFailedText() {
		return lookup(serverConnectFailedText, "nd");
	}

	public static String getLoadingText() {
		return lookup(loadingText, "ne");
	}

	public static String getPullToRefreshText() {
		// Key nf is the pull-down prompt; it is paired with ng, which getReleaseRefreshText
		// returns for the released state.
		return lookup(pullToRefreshText, "nf");
	}
}
