/*
 * Creates an object for a requested class. Nine presenter classes are matched by simple name and
 * built with their no-argument constructors, and any other class falls back to reflective
 * Class.newInstance.
 */
package com.apt;

import com.app.annotation.aspect.MemoryCache;
import com.bradalia.peihuo2.ui.login_new.LoginNewPresenter;
import com.bradalia.peihuo2.ui.main.fragment.home.HomePresenter;
import com.bradalia.peihuo2.ui.main.fragment.setting.SettingPresenter;
import com.bradalia.peihuo2.ui.main.fragment.setting.password.PasswordChangePresenter;
import com.bradalia.peihuo2.ui.mainboss.home.BossHomePresenter;
import com.bradalia.peihuo2.ui.mainboss.me.BossMePresenter;
import com.bradalia.peihuo2.ui.setting_new.email.EmailBossChangePresenter;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBackBossPresenter;
import com.bradalia.peihuo2.ui.splash.SplashPresenter;

public final class InstanceFactory {
	/**
	 * A null clazz fails with NullPointerException at getSimpleName. The fallback throws
	 * InstantiationException or IllegalAccessException if clazz is abstract or lacks an accessible
	 * no-argument constructor.
	 */
	@MemoryCache
	public static Object create(Class clazz) throws IllegalAccessException, InstantiationException {
		Object o;
		// Matching uses only the simple name, so the package of clazz is never checked.
		switch (clazz.getSimpleName()) {
			case "LoginNewPresenter": o = new LoginNewPresenter(); break;
			case "HomePresenter": o = new HomePresenter(); break;
			case "PasswordChangePresenter": o = new PasswordChangePresenter(); break;
			case "SettingPresenter": o = new SettingPresenter(); break;
			case "BossHomePresenter": o = new BossHomePresenter(); break;
			case "BossMePresenter": o = new BossMePresenter(); break;
			case "EmailBossChangePresenter": o = new EmailBossChangePresenter(); break;
			case "FeedBackBossPresenter": o = new FeedBackBossPresenter(); break;
			case "SplashPresenter": o = new SplashPresenter(); break;
			default: o = clazz.newInstance(); break;
		}

		return o;
	}
}
