// Stand-in for Tencent Tinker (hot patching), which no registry serves: the served Bugly upgrade
// SDK's Beta.installTinker() loads these classes. The app is not started through a Tinker
// application, so there is no ApplicationLike and Bugly logs that and installs no patch.
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Intent;

public abstract class ApplicationLike {
    private final Application application;

    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
