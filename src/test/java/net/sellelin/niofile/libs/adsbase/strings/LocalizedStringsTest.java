/*
 * Checks that each LocalizedStrings getter answers from the table that matches the current default
 * locale. Only exactly zh_CN and zh_TW choose the Chinese tables, and every other locale gets
 * English. It also checks that every StringFacade method returns null. The tests change the
 * JVM-wide default locale, and an @After method puts it back.
 */
package net.sellelin.niofile.libs.adsbase.strings;

import static net.sellelin.niofile.libs.adsbase.strings.LocalizedStrings.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad SDK library: the text tables by locale, and the hidden labels passed through. */
@RunWith(RobolectricTestRunner.class)
public class LocalizedStringsTest {

    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void gettersAnswerFromTheLocalesTableAndHiddenOnesEmpty() {
        // Every getter under zh_CN; "" where TextResources keeps the entry hidden.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals("连接服务器中...", getConnectingMessage());
        assertEquals("下载即将开始", getDownloadStartingMessage());
        assertEquals("开始下载", getStartDownloadText());
        assertEquals("开始为您下载应用《%s》", getDownloadAppStartText());
        assertEquals("正在下载 ", getDownloadingPrefix());
        assertEquals("正在下载《%s》", getDownloadingAppText());
        assertEquals("已完成: ", getFinishedPrefix());
        assertEquals("下载速度: ", getSpeedPrefix());
        assertEquals("成功下载《%s》", getDownloadSuccessText());
        assertEquals("下载失败", getDownloadFailedText());
        assertEquals("下载《%s》失败", getDownloadAppFailedText());
        assertEquals("下载失败，无法连接服务器", getConnectFailedText());
        assertEquals("下载失败，请检查存储空间是否足够", getStorageHintText());
        assertEquals("下载失败，请检查网络设置", getNetworkHintText());
        assertEquals("下载任务停止", getDownloadStoppedText());
        assertEquals("选择打开方式", getSelectOpenWayText());
        assertEquals("点击安装", getClickInstallText());
        assertEquals("下载成功", getDownloadSuccessfulText());
        assertEquals("安装成功", getInstallSuccessfulText());
        assertEquals("安装状态提示", getInstallStatusHintText());
        assertEquals("设置网络", getSettingNetworkText());
        assertEquals("重新加载", getReloadText());
        assertEquals("连接服务器失败，请稍后重试", getServerConnectFailedText());
        assertEquals("正在努力加载", getLoadingText());
        assertEquals("下拉刷新", getPullToRefreshText());
        assertEquals("释放刷新", getReleaseRefreshText());
        assertEquals("", getUnfinishedTasksText());
        assertEquals("", getExtraHintText());
        assertEquals("", getRewardPointsFailedText());
        assertEquals("", getConsumePointsFailedText());
        assertEquals("", getUpdatePointsFailedText());
        assertEquals("", getAdKeyText());
        assertEquals("", getPointsLabelText());
        // The locale is read on each lookup, so one class load serves all three tables.
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertEquals("連接服務器中...", getConnectingMessage());
        assertEquals("已完成： ", getFinishedPrefix());
        assertEquals("連接伺服器失敗，請稍後重試", getServerConnectFailedText());
        Locale.setDefault(Locale.US);
        assertEquals("Connecting to server...", getConnectingMessage());
        assertEquals("Start to download app 《%s》", getDownloadAppStartText());
        assertEquals("You still have some unfinished tasks", getUnfinishedTasksText());
        assertEquals("", getPointsLabelText());
        // Only exactly zh_CN and zh_TW are Chinese.
        for (Locale other : new Locale[] {Locale.CHINESE, new Locale("zh", "HK"), Locale.forLanguageTag("zh-Hans-CN"), Locale.GERMANY}) {
            Locale.setDefault(other);
            assertEquals(other.toString(), "Connecting to server...", getConnectingMessage());
        }
    }

    @Test
    public void facadePassesHiddenLabelsThroughAsNull() throws Exception {
        int labels = 0;
        // Every declared method is called as a static method with no arguments, and each one must
        // return null.
        for (Method getter : StringFacade.class.getDeclaredMethods()) {
            assertNull(getter.getName(), getter.invoke(null));
            labels++;
        }
        // Pins the facade at 15 methods, so adding or removing one changes this count.
        assertEquals(15, labels);
    }
}
