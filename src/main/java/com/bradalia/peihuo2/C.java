/*
 * App-wide constants and a little mutable global state. It holds fixed URLs, keys for stored
 * detail values, paging size, a permission request code, a broadcast action and the role codes
 * used to look up stored users. isFrist and companyId are static and writable, so every screen
 * shares one value. getBaseURL builds the request base from the host that DomainHost supplies and
 * ensures it ends with a slash.
 */
package com.bradalia.peihuo2;

import android.os.Environment;
import android.util.Log;

import com.belnero.terminal.fc.domainswitch.DomainHost;

import java.io.File;

@SuppressWarnings("All")
public class C {

    // BASE URL
    public static final String BASE_URL ="https://mapi.vendor.example/" ;
    public final String REQUEST_SECRET_KEY = "YOUR_REQUEST_SECRET_KEY";

    //new URL
    public static final String BASE_URL1 = "https://machapi2.vendor.example";

    // 网页缓存目录
    public static final String APP_CACAHE_DIRNAME = "/webcache";

    //Bugly id
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /* 首次启动 */
    public static boolean isFrist = true;

    /**
     * 详情存值key
     */
    public static final String INCLUDE = "include";          //外链
    /**
     * Key names for values passed along with detail screens.
     */
    public static final String PAGE = "page";                //分页
    public static final String OBJECT_ID = "objectId";       //id

    //文件下载存放路径
    public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "VendorApp" + File.separator + "download" + File.separator;

    //分页每页条数
    public static final int PAGE_COUNT = 10;

    public static final String adName = "AdPicture"; //广告图片名称

    /**
     * Action string shared by the sender and receiver of push-message broadcasts.
     */
    public static final String PUSH_MESSAGE_ACTION = "com.android.test.receive.belnero";

    public static final int REQUEST_CODE_ASK_WRITE = 123; //权限回调标识

    public static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION"; //当前HOME TAB下标记

    /**
     * Role codes 0, 1 and 2 also serve as keys for stored users, e.g.
     * SpUtil.getUser(C.JINGXIAOSHANG) in DrawRecordAdapter.
     */
    public static final int BUHUOYUAN = 1; //补货员

    public static final int JINGXIAOSHANG = 0; //经销商

    public static final int YUNWEI = 2; //运维

    public static final int VERSIONTYPE = 1;


    //当前选中公司ID
    public static String companyId = "";

    public static String getBaseURL() {
        String baseUrl;
        String hostUrl = DomainHost.getYunguanHost();
        if (hostUrl.endsWith("/")) {
            baseUrl = hostUrl;
        } else {
            baseUrl = hostUrl + "/";
            Log.d("C", "domain host = " + baseUrl);
        }
        return baseUrl;
    }
}
