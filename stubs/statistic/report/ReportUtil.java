// Stands in for the analytics SDK: each report call only logs its event and fields.
package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

public class ReportUtil {

    private static final String TAG = "ReportUtil";

    public static void reportSearchMiddlePage(ReportInfo info) {
        log("search_middle_page", info);
    }

    public static void reportSearchResultPage(ReportInfo info) {
        log("search_result_page", info);
    }

    public static void reportSearchKeyword(ReportInfo info) {
        log("search_keyword", info);
    }

    public static void reportBrowserHomeClick(ReportInfo info) {
        log("browser_home_click", info);
    }

    private static void log(String event, ReportInfo info) {
        Log.i(TAG, event + " action=" + info.getAction() + " code=" + info.getCode());
    }
}
