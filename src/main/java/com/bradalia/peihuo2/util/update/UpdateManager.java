/*
 * Runs one update check from a builder-style setup. check asks the parser for an UpdateInfo, drops
 * it when it is not newer or, for automatic checks, when its md5 was ignored earlier, then either
 * downloads at once or shows a dialog whose buttons depend on isForce and isIgnorable. Downloading
 * is always delegated to DownloadService with the configured notification id.
 */
package com.bradalia.peihuo2.util.update;

import android.app.AlertDialog;
import android.content.Context;
import android.text.format.Formatter;
import android.widget.Toast;

import com.bradalia.peihuo2.service.DownloadService;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;

/**
 * 应用更新：check() 用解析器得到版本信息，比当前版本新时弹框询问，确认后由
 * DownloadService 下载并安装。
 * <pre>
 * UpdateManager.create(context).setManual(true).setNotifyId(id).setParser(parser).check();
 * </pre>
 */
public class UpdateManager {
    // 被忽略的版本（UpdateInfo.md5）
    private static final String KEY_IGNORED_VERSION = "update_ignored_version";

    private final Context mContext;
    // 手动检查：没有新版本时给出提示，被忽略的版本也照常提示
    private boolean mManual = false;
    // 下载进度通知的 id
    private int mNotifyId = 0;
    private IUpdateParser mParser;

    private UpdateManager(Context context) {
        mContext = context;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }

    public UpdateManager setManual(boolean manual) {
        mManual = manual;
        return this;
    }

    public UpdateManager setNotifyId(int notifyId) {
        mNotifyId = notifyId;
        return this;
    }

    public UpdateManager setParser(IUpdateParser parser) {
        mParser = parser;
        return this;
    }

    public void check() {
        // setParser must be called before check, since the parser is used directly; it receives an
        // empty string.
        UpdateInfo info = mParser.parse("");
        // Both conditions must hold to continue: with installed versionCode 12, an info with
        // hasUpdate true but versionCode 12 is still treated as no update.
        if (!info.hasUpdate || info.versionCode <= TDevice.getVersionCode()) {
            if (mManual) {
                Toast.makeText(mContext, "已经是最新版本了", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only automatic checks honour the ignored version, and a null md5 can never match, so
        // such versions are never skipped.
        if (!mManual && info.md5 != null && info.md5.equals(SpUtil.getStringByKey(KEY_IGNORED_VERSION))) {
            return;
        }
        // Silent updates skip the dialog entirely, so isForce and isIgnorable have no effect for
        // them.
        if (info.isSilent) {
            download(info);
        } else {
            showUpdateDialog(info);
        }
    }

    private void showUpdateDialog(final UpdateInfo info) {
        // A null updateContent becomes an empty message so the size line can still be appended.
        String message = info.updateContent == null ? "" : info.updateContent;
        if (info.size > 0) {
            message += "\n\n新版本大小：" + Formatter.formatShortFileSize(mContext, info.size);
        }
        // A forced update is not cancelable, so back or an outside tap cannot close it and only
        // the download button is left.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + info.versionName)
                .setMessage(message)
                .setCancelable(!info.isForce)
                .setPositiveButton("立即更新", (dialog, which) -> download(info));
        // The ignore button is added only together with "later", so isIgnorable has no effect on a
        // forced update.
        if (!info.isForce) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
            if (info.isIgnorable) {
                // Storing md5 under the shared key replaces any version ignored earlier, so only
                // one ignored version is remembered at a time.
                builder.setNeutralButton("忽略该版", (dialog, which) -> SpUtil.setDataByKey(KEY_IGNORED_VERSION, info.md5));
            }
        }
        builder.show();
    }

    private void download(UpdateInfo info) {
        // The service receives only the url and notification id; md5 and size are not passed on.
        DownloadService.startService(mContext, info.url, mNotifyId);
    }
}
